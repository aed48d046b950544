/*
 * Handles a click by copying the base color text field of its MainActivity into the contributions
 * view through setBaseColor. The static $change slot is checked at the start of each constructor
 * and of onClick. If it holds a patch, _access$dispatch runs the patched code in place of the
 * local body. reloadTarget settles which activity a patched constructor stores, access$super
 * routes patch calls to Object methods through the super$ wrappers, and rethrow$ lets any
 * throwable escape without wrapping.
 */
package com.github.talrenex.githubcontributionssample;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityBaseColorListener implements
        View.OnClickListener {
    /**
     * The activity supplying both the base color field and the contributions view; it is final and
     * fixed at construction.
     */
    public final MainActivity mainActivity;

    /**
     * Non-null only while a patch replaces this class's code. Read through a local copy in each
     * method, so one call never mixes two patches.
     */
    public static transient
            volatile IncrementalChange $change;

    public MainActivityBaseColorListener(
            MainActivity mainActivity) {

        // A single read of the volatile slot keeps both constructor phases on the same patch.
        final IncrementalChange $change = MainActivityBaseColorListener.$change;

        // The local is needed because the final field may be assigned in only one statement,
        // whichever branch chooses its value.
        MainActivity outer = mainActivity;

        if ($change != null) {

            // Element 0 holds the array itself and element 1 the argument, which the patch may
            // overwrite before the value is read back.
            Object[] currentMethodParams = new Object[2];
            currentMethodParams[0] = currentMethodParams;
            currentMethodParams[1] = mainActivity;

            // The patch returns an array whose element 0 is a selector string; reloadTarget maps
            // that selector to the activity to keep.
            Object[] constructorArgs = (Object[]) $change
                    ._access$dispatch
            ("init$args.([Ljava/lang/Object;"
                            + "Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;",
                    currentMethodParams);

            mainActivity = (MainActivity) currentMethodParams[1];
            outer = reloadTarget(constructorArgs, mainActivity);

        }

        // The field is set before the body phase, so the patched body can read it.
        this.mainActivity = outer;

        if ($change != null) {

            Object[] currentMethodParams = new Object[]{this,mainActivity};

            // The patched constructor body runs only after the field assignment above.
            $change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$2;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V",
                    currentMethodParams);

        }
    }

    @Override
    public void onClick(
            View v) {

        final IncrementalChange $change = MainActivityBaseColorListener.$change;

        // A patch takes over the click entirely; the else branch runs only when no patch is
        // installed.
        if ($change != null) {

            Object[] currentMethodParams = new Object[]{this,v};

            $change
                    ._access$dispatch("onClick.(Landroid/view/View;)V",
                            currentMethodParams);

        } else {
            // The raw text reaches setBaseColor with no validation here, so an empty field sends
            // "" and any format checking happens in the view.
            MainActivity.getContributionsView(this.mainActivity).setBaseColor(MainActivity.getBaseColorEditText(this.mainActivity).getText().toString());
        }
    }

    /**
     * Reload-path constructor: only args is used, and null is passed as current, so the first
     * reloadTarget case stores null.
     */
    MainActivityBaseColorListener(
            Object[] args, InstantReloadException reloadException) {
        this.mainActivity = reloadTarget(args, null);
    }

    // Resolves the outer instance for the constructor chosen by a hot-swapped patch
    private static MainActivity reloadTarget(Object[] args, MainActivity current) {
        String method = (String) args[0];
        // Branches on the selector's hash alone. The first case keeps the current argument, the
        // second takes the activity at index 1 of the returned array, and any other hash throws
        // InstantReloadException unchecked.
        switch (method.hashCode()) {
            case -1968665286:
                return current;
            case -1548027484:
                return (MainActivity) args[1];
            default:
                throw rethrow$(new InstantReloadException(String
                        .format(
                                "String switch could not find '%s' with hashcode %s in %s",
                                method
                                , Integer.valueOf(method.hashCode()),
                                "com/github/talrenex/githubcontributionssample/MainActivity$2"
                        )));
        }
    }

    /**
     * Dispatches, by the hash of method, to the Object method wrapped by the matching super$
     * method, unboxing wait arguments from Number. Results are boxed or null. An unmatched hash
     * throws, and the catch passes every throwable, checked ones included, out unchanged through
     * rethrow$.
     */
    public static Object access$super(MainActivityBaseColorListener instance, String method, Object... args) {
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
                                    "com/github/talrenex/githubcontributionssample/MainActivity$2"
                            ));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The generic cast erases at runtime, so the original throwable, checked or not, propagates as
     * is; the method never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each wrapper forwards to the Object implementation, which a static method such as
     * access$super cannot reach through super directly.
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
