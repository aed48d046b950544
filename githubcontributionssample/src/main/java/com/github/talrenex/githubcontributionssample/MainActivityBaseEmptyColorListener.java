/*
 * On a click, reads the base empty color text field of its MainActivity and hands the text,
 * unchanged, to the contributions view's setBaseEmptyColor. The constructor and onClick both check
 * the static $change slot first and, if a patch is present, delegate through _access$dispatch.
 * reloadTarget picks the activity a patched constructor keeps, and access$super with the super$
 * wrappers gives patch code the Object methods of an instance, with failures rethrown unchecked.
 */
package com.github.talrenex.githubcontributionssample;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivityBaseEmptyColorListener implements
		View.OnClickListener {
	/**
	 * Source of the base empty color field and of the contributions view used by onClick; it is
	 * assigned once.
	 */
	public final MainActivity mainActivity;

	/**
	 * Holds a patch object when one is installed, otherwise null; volatile so the next call sees a
	 * change made on another thread.
	 */
	public static transient
			volatile IncrementalChange $change;

	public MainActivityBaseEmptyColorListener(
			MainActivity mainActivity) {

		// Copied once, so both constructor phases act on the same patch.
		final IncrementalChange $change = MainActivityBaseEmptyColorListener.$change;

		// Staging local for the final field, which can be assigned only once.
		MainActivity outer = mainActivity;

		if ($change != null) {

			Object[] currentMethodParams = new Object[2];
			currentMethodParams[0] = currentMethodParams;
			currentMethodParams[1] = mainActivity;

			// The patch may rewrite slot 1 of the array it receives, and returns an array whose
			// element 0 selects the constructor handled by reloadTarget.
			Object[] constructorArgs = (Object[]) $change
					._access$dispatch
			("init$args.([Ljava/lang/Object;"
					+ "Lcom/github/talrenex/githubcontributionssample/MainActivity;)Ljava/lang/Object;",
					currentMethodParams);

			mainActivity = (MainActivity) currentMethodParams[1];
			outer = reloadTarget(constructorArgs, mainActivity);

		}

		// Must precede the body dispatch, which can read the field on this.
		this.mainActivity = outer;

		if ($change != null) {

			Object[] currentMethodParams = new Object[]{this,mainActivity};

			// The patched constructor body runs on the instance once its field is set.
			$change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionssample/MainActivity$4;Lcom/github/talrenex/githubcontributionssample/MainActivity;)V",
					currentMethodParams);

		}
	}

	@Override
	public void onClick(
			View v) {

		final IncrementalChange $change = MainActivityBaseEmptyColorListener.$change;

		// A patch replaces the click handling wholesale; the local body runs only without one.
		if ($change != null) {

			Object[] currentMethodParams = new Object[]{this,v};

			$change
					._access$dispatch("onClick.(Landroid/view/View;)V",
							currentMethodParams);

		} else {
			// An empty field yields "", which is passed on as is; any validation belongs to
			// setBaseEmptyColor.
			MainActivity.getContributionsView(this.mainActivity).setBaseEmptyColor(MainActivity.getBaseEmptyColorEditText(this.mainActivity).getText().toString());
		}
	}

	/**
	 * Reload-path constructor. Passing null as current means the case that keeps current stores
	 * null here; the exception parameter is never read.
	 */
	MainActivityBaseEmptyColorListener(
			Object[] args, InstantReloadException reloadException) {
		this.mainActivity = reloadTarget(args, null);
	}

	// Resolves the outer instance for the constructor chosen by a hot-swapped patch
	private static MainActivity reloadTarget(Object[] args, MainActivity current) {
		String method = (String) args[0];
		// Matches on the selector's hash only, so equal hashes share a branch; an unmatched hash
		// throws InstantReloadException unchecked.
		switch (method.hashCode()) {
			case -2040653658:
				return (MainActivity) args[1];
			case -1968665286:
				return current;
			default:
				throw rethrow$(new InstantReloadException(String
						.format(
								"String switch could not find '%s' with hashcode %s in %s",
								method
								, Integer.valueOf(method.hashCode()),
								"com/github/talrenex/githubcontributionssample/MainActivity$4"
						)));
		}
	}

	/**
	 * Invokes the Object method chosen by the hash of method through its super$ wrapper, unboxing
	 * wait arguments from Number and boxing hashCode and equals results. Every throwable,
	 * including the exception for an unknown hash, is rethrown as is.
	 */
	public static Object access$super(MainActivityBaseEmptyColorListener instance, String method, Object... args) {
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
									"com/github/talrenex/githubcontributionssample/MainActivity$4"
							));
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * The unchecked cast lets a checked throwable escape undeclared; the RuntimeException return
	 * type exists only so callers can write throw in front.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Wrappers exposing the Object implementations to the static access$super.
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
