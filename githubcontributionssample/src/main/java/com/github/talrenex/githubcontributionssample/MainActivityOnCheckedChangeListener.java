/*
 * Passes a compound button's checked state to the activity's contributions view, turning its month
 * display on or off. The constructor and onCheckedChanged each read the static $change hook first.
 * When it is set, they hand the work to its _access$dispatch with a signature string and an
 * argument array; the local body runs only when it is null. checkInitTarget and access$super pick
 * a branch by the hash code of a method-name string and throw InstantReloadException for names
 * they don't match. The private super$ helpers give the static access$super a way to reach
 * Object's own implementations.
 */
package com.github.talrenex.githubcontributionssample;

import android.widget.CompoundButton;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Set by the Instant Run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * The activity whose contributions view gets updated; set once in the constructor and read on
     * every toggle.
     */
    public final MainActivity mainActivity;

    public MainActivityOnCheckedChangeListener(MainActivity mainActivity) {
        // Reads the volatile field once into a local, so both checks below see the same hook even
        // if the field changes during construction.
        IncrementalChange change = $change;
        // Assigned before any dispatch, so the final field is set whether or not a hook is
        // installed.
        this.mainActivity = mainActivity;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = mainActivity;
            // checkInitTarget casts the first element of the returned array to a String, so the
            // dispatched code must put a method name there.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;", args);
            checkInitTarget(initArgs);
        }
        if (change != null) {
            // This second dispatch passes the now-constructed instance, letting the hook run its
            // own constructor body against it.
            change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$6;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V", new Object[]{this, mainActivity});
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IncrementalChange change = $change;
        if (change != null) {
            // The return skips the local body, so while a hook is installed the view changes only
            // if the dispatched code changes it.
            change._access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", new Object[]{this, compoundButton, isChecked});
            return;
        }
        // The checked state goes through unchanged: checking the button calls displayMonth(true),
        // and unchecking it calls displayMonth(false).
        MainActivity.getContributionsView(this.mainActivity).displayMonth(isChecked);
    }

    // Accepts only constructor targets this class knows; anything else cannot be reloaded
    private static void checkInitTarget(Object[] args) {
        String methodName = (String) args[0];
        // Both accepted hash values fall through to break, so a match just returns; any other
        // value ends in an unchecked throw.
        switch (methodName.hashCode()) {
            case -1968665286:
                break;
            case 1761687464:
                break;
            default:
                throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        methodName, Integer.valueOf(methodName.hashCode()),
                        "com/github/talrenex/githubcontributionssample/MainActivity$6")));
        }
    }

    // Lets patched code call the superclass implementations of Object's methods
    public static Object access$super(MainActivityOnCheckedChangeListener instance, String methodName, Object... args) {
        try {
            Object result;
            // Arguments arrive boxed, and the wait cases unwrap them through Number, so an Integer
            // 500 as the timeout becomes 500L.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        // Primitive results are boxed and void calls yield null, so one Object
                        // return covers every case.
                        int hashCode = instance.super$hashCode();
                        result = Integer.valueOf(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = Boolean.valueOf(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "com/github/talrenex/githubcontributionssample/MainActivity$6"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * A super call can only be written inside an instance method of this class, which is why the
     * static access$super goes through helpers like this one.
     */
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
        // The class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}
