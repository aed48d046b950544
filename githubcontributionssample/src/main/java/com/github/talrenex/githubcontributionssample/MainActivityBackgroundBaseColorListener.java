/*
 * Reacts to a click by reading the background base color text field of the MainActivity it was
 * built with and passing that text, unchanged, to the contributions view's setBackgroundBaseColor.
 * Each constructor and onClick first reads the static $change slot. When a patch object sits
 * there, the work goes to its _access$dispatch, with a method descriptor string and an argument
 * array, instead of running the local body. reloadTarget picks which MainActivity a patched
 * constructor keeps, and access$super with the super$ methods lets patch code reach the Object
 * methods of an instance; failures on that route are rethrown unchecked through rethrow$.
 */
package com.github.talrenex.githubcontributionssample;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityBackgroundBaseColorListener implements
        View.OnClickListener {
    /**
     * The activity whose views onClick reads and updates; it is set once in a constructor and
     * never replaced.
     */
    public final MainActivity mainActivity;

    /**
     * Patch object consulted on each constructor and onClick call; null means the code in this
     * class runs as written. Volatile, so a patch installed on another thread is seen by the next
     * call.
     */
    public static transient
            volatile IncrementalChange $change;

    public MainActivityBackgroundBaseColorListener(
            MainActivity mainActivity) {

        // The volatile slot is read once into a local, so the args step and the body step below
        // use the same patch even if the slot changes during construction.
        final IncrementalChange $change = MainActivityBackgroundBaseColorListener.$change;

        // A final field can be assigned only once, so the chosen activity is staged in this local
        // and stored in a single place below.
        MainActivity outer = mainActivity;

        if ($change != null) {

            // Slot 1 carries the argument. The patch may replace it, which is why it is read back
            // after the dispatch.
            Object[] currentMethodParams = new Object[2];
            currentMethodParams[0] = currentMethodParams;
            currentMethodParams[1] = mainActivity;

            // The returned array names the chosen constructor in element 0, and reloadTarget uses
            // that name to decide which activity to keep.
            Object[] constructorArgs = (Object[]) $change
                    ._access$dispatch
            ("init$args.([Ljava/lang/Object;"
                            + "Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;",
                    currentMethodParams);

            mainActivity = (MainActivity) currentMethodParams[1];
            outer = reloadTarget(constructorArgs, mainActivity);

        }

        // Assigned before the body dispatch, so patch code that reads mainActivity on this
        // instance sees the final value.
        this.mainActivity = outer;

        if ($change != null) {

            Object[] currentMethodParams = new Object[]{this,mainActivity};

            // Second phase: the patch runs its constructor body against the instance, whose field
            // is already assigned.
            $change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$3;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V",
                    currentMethodParams);

        }
    }

    @Override
    public void onClick(
            View v) {

        final IncrementalChange $change = MainActivityBackgroundBaseColorListener.$change;

        // With a patch present, the whole click handling is delegated and the local body is
        // skipped.
        if ($change != null) {

            Object[] currentMethodParams = new Object[]{this,v};

            $change
                    ._access$dispatch("onClick.(Landroid/view/View;)V",
                            currentMethodParams);

        } else {
            // The text is passed through unchecked: an empty field sends an empty string, and any
            // parsing or rejection is left to setBackgroundBaseColor.
            MainActivity.getContributionsView(this.mainActivity).setBackgroundBaseColor(MainActivity.getBackgroundBaseColorEditText(this.mainActivity).getText().toString());
        }
    }

    /**
     * Constructor for the reload path, taking an args array from a patch; the exception parameter
     * is never read. Because reloadTarget gets null as current, a selector that hits the first
     * case leaves mainActivity null.
     */
    MainActivityBackgroundBaseColorListener(
            Object[] args, InstantReloadException reloadException) {
        this.mainActivity = reloadTarget(args, null);
    }

    // Resolves the outer instance for the constructor chosen by a hot-swapped patch
    private static MainActivity reloadTarget(Object[] args, MainActivity current) {
        String method = (String) args[0];
        // Only the hash of the selector is compared, so any string with the same hash takes that
        // branch. An unknown hash throws InstantReloadException unchecked.
        switch (method.hashCode()) {
            case -1968665286:
                return current;
            case -1794340571:
                return (MainActivity) args[1];
            default:
                throw rethrow$(new InstantReloadException(String
                        .format(
                                "String switch could not find '%s' with hashcode %s in %s",
                                method
                                , Integer.valueOf(method.hashCode()),
                                "com/github/talrenex/githubcontributionssample/MainActivity$3"
                        )));
        }
    }

    /**
     * Runs the Object method of instance that matches the hash of method. Wait arguments are read
     * from args as Number, so a boxed Long or Integer both work. Void methods yield null, and
     * hashCode and equals results are boxed. An unknown hash throws, and every throwable, checked
     * ones included, leaves through rethrow$ without wrapping.
     */
    public static Object access$super(MainActivityBackgroundBaseColorListener instance, String method, Object... args) {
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
                                    "com/github/talrenex/githubcontributionssample/MainActivity$3"
                            ));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws the given throwable as it is; the unchecked cast to T lets checked exceptions pass
     * without a throws clause. It never returns, and its RuntimeException return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers make the Object implementations callable from access$super, a static method
     * that cannot use super itself.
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
