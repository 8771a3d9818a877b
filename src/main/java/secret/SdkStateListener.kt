/*
 * Reacts to app lifecycle callbacks for the insights SDK. Launch and foreground decide whether to
 * restart or renew the session. Background and finish store the app state, save the active time,
 * stop the session timer and notify the uploader. The session decision compares elapsed realtime
 * with a last active time read from shared preferences. All of this goes through shared
 * singletons: EventTracker, AppStateHolder and the timer and uploader of VWOInsights.a_2, either
 * of which may be null.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog

/**
 * A class that listens for changes in the state of the application and performs actions accordingly.
 */
internal class SdkStateListener : AppStateListener {

	/**
	 * Builds the log message shared by the lifecycle callbacks; the trailing space is part of the
	 * text.
	 */
	fun describeState(state: String): String = "SDK state changed to -> $state "

	override fun onAppLaunched() {
		// Launch clears the started flag and stamps the last event time in wall clock
		// milliseconds, then checks the session with newSession true.
		EventTracker.sdkStarted = false
		EventTracker.lastEventTime = System.currentTimeMillis()
		updateSessionTimer(true)
		VWOLog.d(
			"SDKState",
			describeState("APP_LAUNCHED"),
			false
		)
	}

	/**
	 * With no timer, sessionExpired stays false and nothing is started or renewed. Otherwise a
	 * missing preference reads as 0L, and the session expires once the gap reaches the timeout:
	 * for example, a 1800 s timeout against a gap of 1,900,000 ms gives expired.
	 */
	fun updateSessionTimer(newSession: Boolean) {
		val sessionTimer = VWOInsights.a_2.sessionTimer
		var sessionExpired = false
		if (sessionTimer != null) {
			// Time of the last recorded activity, persisted in shared preferences
			val preferenceStore = sessionTimer.preferenceStore
			val key = preferenceStore.lastActiveTimeKey
			val lastActiveTime = preferenceStore.context
				.getSharedPreferences(preferenceStore.preferencesName, 0)
				.getLong(key, 0L)
			val elapsedRealtime = SystemClock.elapsedRealtime()
			// A negative difference, meaning the SDK start time lies after the current elapsed
			// realtime, is only logged; the expiry check still runs.
			if (elapsedRealtime - SdkTimer.sdkStartTime < 0L) {
				VWOLog.d(
					"debug",
					"SDKTimer - timeSinceReboot=$elapsedRealtime sdkStartTime=${SdkTimer.sdkStartTime}" +
						" sessionId=${SessionInfo.sessionId} sdkState=$AppStateHolder",
					false
				)
			}
			System.currentTimeMillis()
			sessionExpired = elapsedRealtime - lastActiveTime >= sessionTimer.sessionTimeoutSeconds * 1000
		}
		// && binds tighter than ||, so either an expired session or a launch while the app is
		// active starts a new session, and anything else renews.
		if (sessionExpired || newSession && AppStateHolder.isActive) {
			sessionTimer?.startNewSession()
		} else {
			sessionTimer?.renewSession()
		}
	}

	override fun onAppBackgrounded() {
		// The app state is recomputed and stored before the background event is tracked.
		AppStateHolder.setState(AppStateHolder.computeState())
		val vwoInsights = VWOInsights.a_2
		val sessionTimer = vwoInsights.sessionTimer

		EventTracker.track(EventType.AppGoesInBackground)

		// Periodic uploads stop here and restart in onAppForegrounded; both steps are skipped when
		// no uploader exists.
		vwoInsights.dataUploader?.apply {
			timeBasedUploader.stopUploading()
			appOpenCloseUploader.uploadEvent(AppLifecycleEvent.AppBackgrounded)
		}

		sessionTimer?.saveActiveTime()
		sessionTimer?.stopTimer()
		VWOLog.d(
			"SDKState",
			describeState("APP_MINIMIZED"),
			false
		)
	}

	override fun onAppForegrounded() {
		VWOLog.d(
			"SDKState",
			describeState("APP_FOCUSED"),
			false
		)
		// newSession is false, so a foreground restarts the session only when the stored activity
		// is older than the timeout.
		updateSessionTimer(false)
		EventTracker.track(EventType.AppInForeground)
		VWOInsights.a_2.dataUploader?.apply {
			appOpenCloseUploader.uploadEvent(AppLifecycleEvent.AppForegrounded)
			timeBasedUploader.startUploading()
		}
	}

	/**
	 * Finish repeats the background steps for state and timer, then tracks termination, notifies
	 * the uploader and stops session recording, in that order.
	 */
	override fun onAppFinished() {
		AppStateHolder.setState(AppStateHolder.computeState())
		val exitSessionTimer = VWOInsights.a_2.sessionTimer
		VWOLog.d(
			"SDKState",
			"onAppFinished sessionTimer=$exitSessionTimer",
			false
		)
		exitSessionTimer?.saveActiveTime()
		exitSessionTimer?.stopTimer()

		EventTracker.track(EventType.AppTerminated)
		VWOInsights.a_2.dataUploader?.onAppFinished()
		VWOInsights.stopSessionRecording()
		VWOLog.d(
			"SDKState",
			describeState("APP_FINISHED"),
			false
		)
	}
}
