package com.github.talrenex.githubcontributionssample;

import android.widget.CompoundButton;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Set by the Instant Run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public final MainActivity mainActivity;

    public MainActivityOnCheckedChangeListener(MainActivity mainActivity) {
        IncrementalChange change = $change;
        // The field is assigned before any patch dispatch, so a patched init$body already sees
        // mainActivity set.
        this.mainActivity = mainActivity;
        if (change != null) {
            Object[] objArr = new Object[2];
            // Element 0 is the array itself, so the init$args handler can write its result strings
            // into the same slots it reads from.
            objArr[0] = objArr;
            objArr[1] = mainActivity;
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;", objArr);
            // The first element of the returned array names the constructor to run; an unknown
            // name fails with InstantReloadException and no object gets built.
            checkInitTarget(initArgs);
        }
        // The body hook runs after the field is set and after the init target check has passed.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$6;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V", new Object[]{this, mainActivity});
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IncrementalChange change = $change;
        if (change != null) {
            // The receiver travels as element 0 and the boolean is boxed, since the dispatch only
            // takes an Object array.
            Object[] objArr = {this, compoundButton, new Boolean(isChecked)};
            change._access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", objArr);
            // Returning here keeps the patched body and the original from both running for one
            // event.
            return;
        }
        // Runs only when no patch is installed; a patched body replaces this call entirely because
        // the dispatch branch returns first.
        MainActivity.access$100(this.mainActivity).displayMonth(isChecked);
    }

    // Accepts only constructor targets this class knows; anything else cannot be reloaded
    private static void checkInitTarget(Object[] os) {
        String s = (String) os[0];
        // The match is on hashCode alone, so two distinct names with the same hash would both be
        // accepted.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case 1761687464:
                break;
            default:
                throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/github/talrenex/githubcontributionssample/MainActivity$6")));
        }
    }

    // Lets patched code call the superclass implementations of Object's methods
    public static Object access$super(MainActivityOnCheckedChangeListener o, String s, Object... os) {
        try {
            Object result;
            // Each case maps a method signature's hash to the Object method it reaches; any other
            // name fails with InstantReloadException, which is wrapped along with everything else.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Primitive results are boxed because this method can only return an
                        // Object.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/github/talrenex/githubcontributionssample/MainActivity$6"));
            }
            return result;
        } catch (Throwable t) {
            // Checked exceptions from wait, finalize or clone escape unchanged and are not
            // wrapped.
            throw rethrow(t);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is unchecked, so the original throwable is thrown as-is; the declared
        // RuntimeException return value never comes back.
        throw (T) t;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
