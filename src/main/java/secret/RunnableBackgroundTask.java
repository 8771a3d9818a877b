/*
 * Runs a given Runnable as a Crashlytics BackgroundPriorityRunnable by calling it from onRun.
 */
package secret;

import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

public final class RunnableBackgroundTask extends BackgroundPriorityRunnable {
	public final Runnable runnable;

	public RunnableBackgroundTask(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void onRun() {
		runnable.run();
	}
}
