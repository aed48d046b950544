/*
 * Turns a click into a new week count for the contributions view: it parses the last weeks text
 * field of its MainActivity as an int and calls setLastWeeks, or does nothing when parsing fails.
 * Constructors and onClick first check the static $change slot and, if a patch is present,
 * delegate through _access$dispatch instead. reloadTarget picks the activity a patched constructor
 * stores, and access$super with the super$ wrappers routes patch calls to Object methods,
 * rethrowing failures unchecked.
 */
package com.github.talrenex.githubcontributionssample;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityLastWeeksListener implements
		View.OnClickListener {
	/**
	 * Supplies the last weeks field and the contributions view; it is final and set once.
	 */
	public final MainActivity mainActivity;

	/**
	 * Patch slot read at the start of each constructor and of onClick; null means the local code
	 * runs.
	 */
	public static transient
			volatile IncrementalChange $change;

	public MainActivityLastWeeksListener(
			MainActivity mainActivity) {

		// One read of the volatile slot keeps the args phase and the body phase on the same patch.
		final IncrementalChange $change = MainActivityLastWeeksListener.$change;

		// Holds the chosen activity until the single assignment to the final field below.
		MainActivity outer = mainActivity;

		if ($change != null) {

			Object[] currentMethodParams = new Object[2];
			currentMethodParams[0] = currentMethodParams;
			currentMethodParams[1] = mainActivity;

			// The patch may change slot 1 and returns an array whose element 0 picks the
			// constructor; reloadTarget resolves the activity from it.
			Object[] constructorArgs = (Object[]) $change
					._access$dispatch
			("init$args.([Ljava/lang/Object;"
					+ "Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;",
					currentMethodParams);

			mainActivity = (MainActivity) currentMethodParams[1];
			outer = reloadTarget(constructorArgs, mainActivity);

		}

		// Set before the body dispatch, so the patched body sees the stored activity.
		this.mainActivity = outer;

		if ($change != null) {

			Object[] currentMethodParams = new Object[]{this,mainActivity};

			$change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$5;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V",
					currentMethodParams);

		}
	}

	@Override
	public void onClick(
			View v) {

		final IncrementalChange $change = MainActivityLastWeeksListener.$change;

		// When a patch is present, parsing and the view update are skipped entirely.
		if ($change != null) {

			Object[] currentMethodParams = new Object[]{this,v};

			$change
					._access$dispatch("onClick.(Landroid/view/View;)V",
							currentMethodParams);

		} else {
			// Empty or non-numeric text, or a value outside int range, changes nothing. A leading
			// sign is accepted, so "-3" parses to -3.
			int lastWeeks;
			// Parsing happens before the contributions view is fetched, so bad input returns
			// without touching the view. Surrounding spaces are not trimmed, so " 3" is rejected.
			try {
				lastWeeks = Integer.parseInt(MainActivity.getLastWeeksEditText(this.mainActivity).getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			// Zero and negative values, for example 0 or -3, reach setLastWeeks unfiltered; any
			// range check is that method's.
			MainActivity.getContributionsView(this.mainActivity).setLastWeeks(lastWeeks);
		}
	}

	/**
	 * Reload-path constructor; with null passed as current, the first reloadTarget case leaves
	 * mainActivity null.
	 */
	MainActivityLastWeeksListener(
			Object[] args, InstantReloadException reloadException) {
		this.mainActivity = reloadTarget(args, null);
	}

	// Resolves the outer instance for the constructor chosen by a hot-swapped patch
	private static MainActivity reloadTarget(Object[] args, MainActivity current) {
		String method = (String) args[0];
		// Compares only the selector's hash: the first case keeps current, the second takes index
		// 1 of the returned array, and anything else throws InstantReloadException unchecked.
		switch (method.hashCode()) {
			case -1968665286:
				return current;
			case 2008000551:
				return (MainActivity) args[1];
			default:
				throw rethrow$(new InstantReloadException(String
						.format(
								"String switch could not find '%s' with hashcode %s in %s",
								method
								, Integer.valueOf(method.hashCode()),
								"com/github/talrenex/githubcontributionssample/MainActivity$5"
						)));
		}
	}

	/**
	 * Calls, by the hash of method, the Object method behind the matching super$ wrapper. Wait
	 * arguments are unboxed from Number, void calls return null, and hashCode and equals results
	 * are boxed. Any throwable leaves unchanged through rethrow$.
	 */
	public static Object access$super(MainActivityLastWeeksListener instance, String method, Object... args) {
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
									"com/github/talrenex/githubcontributionssample/MainActivity$5"
							));
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Throws its argument unchanged; the erased cast lets checked exceptions escape, and the call
	 * never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Wrappers giving the static access$super a way to reach the Object implementations.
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
