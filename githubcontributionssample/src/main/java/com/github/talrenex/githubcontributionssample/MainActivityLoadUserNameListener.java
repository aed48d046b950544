/*
 * Starts a user load on a click: the text of the username field of its MainActivity goes,
 * unchanged, to the contributions view's loadUserName. Before doing so, each constructor and
 * onClick reads the static $change slot and, if a patch is present, runs the patched code through
 * _access$dispatch instead. reloadTarget decides which activity a patched constructor keeps.
 * access$super and the super$ wrappers let patch code call the Object methods of an instance, and
 * rethrow$ passes any failure out unchecked.
 */
package com.github.talrenex.githubcontributionssample;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityLoadUserNameListener implements
        View.OnClickListener {
    /**
     * The activity providing the username field and the contributions view; it is final and
     * assigned once per instance.
     */
    public final MainActivity mainActivity;

    /**
     * Null unless a patch is installed. Volatile, so each call reads the latest value, and each
     * method copies it to a local before use.
     */
    public static transient
            volatile IncrementalChange $change;

    public MainActivityLoadUserNameListener(
            MainActivity mainActivity) {

        // One read per construction, so both dispatch phases below talk to the same patch.
        final IncrementalChange $change = MainActivityLoadUserNameListener.$change;

        // The final field needs one definite assignment, so the choice between the argument and a
        // patch-supplied activity is made in this local first.
        MainActivity outer = mainActivity;

        if ($change != null) {

            // Element 1 passes the argument to the patch, which may replace it in place.
            Object[] currentMethodParams = new Object[2];
            currentMethodParams[0] = currentMethodParams;
            currentMethodParams[1] = mainActivity;

            // The returned array carries a selector string in element 0 and, for some
            // constructors, the activity at index 1; reloadTarget reads both.
            Object[] constructorArgs = (Object[]) $change
                    ._access$dispatch
            ("init$args.([Ljava/lang/Object;"
                            + "Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;",
                    currentMethodParams);

            // Reads back a possibly replaced argument, which is then used both for current and for
            // the body dispatch.
            mainActivity = (MainActivity) currentMethodParams[1];
            outer = reloadTarget(constructorArgs, mainActivity);

        }

        // Stored before the body phase, so the patched body can use this.mainActivity.
        this.mainActivity = outer;

        if ($change != null) {

            Object[] currentMethodParams = new Object[]{this,mainActivity};

            // The patched constructor body runs last, on a fully assigned instance.
            $change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$1;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V",
                    currentMethodParams);

        }
    }

    @Override
    public void onClick(
            View v) {

        final IncrementalChange $change = MainActivityLoadUserNameListener.$change;

        // If a patch exists, the click is handled only by it and loadUserName is not called from
        // here.
        if ($change != null) {

            Object[] currentMethodParams = new Object[]{this,v};

            $change
                    ._access$dispatch("onClick.(Landroid/view/View;)V",
                            currentMethodParams);

        } else {
            // Sends the current username text to the contributions view.
            // getText().toString() gives an empty string, not null, for an empty field.
            MainActivity.getContributionsView(this.mainActivity).loadUserName(MainActivity.getUsernameEditText(this.mainActivity).getText().toString());
        }
    }

    /**
     * Reload-path constructor taking the patch's args array. Since current is null, a selector
     * matching the first case stores null, and the exception parameter is unused.
     */
    MainActivityLoadUserNameListener(
            Object[] args, InstantReloadException reloadException) {
        this.mainActivity = reloadTarget(args, null);
    }

    // Resolves the outer instance for the constructor chosen by a hot-swapped patch
    private static MainActivity reloadTarget(Object[] args, MainActivity current) {
        String method = (String) args[0];
        // Only hashes are compared, so another string with the same hash takes the same branch; an
        // unknown hash throws InstantReloadException through rethrow$, undeclared.
        switch (method.hashCode()) {
            case -1968665286:
                return current;
            case -1301714397:
                return (MainActivity) args[1];
            default:
                throw rethrow$(new InstantReloadException(String
                        .format(
                                "String switch could not find '%s' with hashcode %s in %s",
                                method
                                , Integer.valueOf(method.hashCode()),
                                "com/github/talrenex/githubcontributionssample/MainActivity$1"
                        )));
        }
    }

    /**
     * Routes a patch's call on instance to the Object method matched by the hash of method, via
     * the super$ wrappers. Wait arguments are unboxed from Number, void calls give null, and
     * hashCode and equals results are boxed. An unknown hash throws, and the catch rethrows every
     * throwable unchanged, checked ones included.
     */
    public static Object access$super(MainActivityLoadUserNameListener instance, String method, Object... args) {
        try {
            Object result;
            switch (method.hashCode()) {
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
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = Integer.valueOf(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = Boolean.valueOf(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String
                            .format(
                                    "String switch could not find '%s' with hashcode %s in %s",
                                    method
                                    , Integer.valueOf(method.hashCode()),
                                    "com/github/talrenex/githubcontributionssample/MainActivity$1"
                            ));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws the given throwable as is, bypassing checked exception rules through the erased type
     * parameter; it never returns a value.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each wrapper calls the Object implementation, which static access$super cannot reach with
     * super.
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
        return super.clone();
    }

}
