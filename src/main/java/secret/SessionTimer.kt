/*
 * Polls for session expiry on an IO coroutine: while the session is valid it saves the accumulated
 * active time, and on expiry it renews the session and ends the loop. The start time saved at
 * construction is what the expiry check compares against, and startTimer must be called again
 * after a renewal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.models.ClientConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionTimer {
    // Session management properties
    var timerJob: Job? = null
    /**
     * Seconds between polls; 30 means a delay of 30_000 ms.
     */
    var sessionCheckSeconds: Int = 30
    /**
     * Seconds after the stored start time before the session counts as expired.
     */
    var sessionTimeoutSeconds: Int = 120
    val sessionStore = PreferencesStore(ApplicationProvider.getApplication())

    /**
     * Each new instance overwrites the stored session start time.
     */
    init {
        sessionStore.saveSessionStartTime(SdkTimer.current().startTime())
    }

    /**
     * Recording stops and the session id and active time are cleared before the client
     * configuration is reloaded from preferences and sessionStopped is called.
     */
    fun renewSession() {
        // Stop recording
        VWOInsights.stopSessionRecording()

        // Clear current session ID and active time
        SessionInfo.sessionId = 0L
        SessionInfo.activeTime = 0L
        PreferencesStore(ApplicationProvider.getApplication()).clearSessionId()

        VWOLog.i(
            "session",
            "SessionManager: Renew session",
            false
        )

        val clientConfiguration = ClientConfiguration.fromString(sessionStore.getClientConfiguration())
        VWOInsights.a.f = clientConfiguration
        VWOInsights.renewServerConfiguration(clientConfiguration)
        VWOInsights.sessionStopped()
    }

    fun isSessionExpired(): Boolean {
        val sessionStartTime = sessionStore.context
            .getSharedPreferences(sessionStore.preferencesName, 0)
            .getLong(sessionStore.sessionStartTimeKey, 0L)
        val timeSinceReboot = SystemClock.elapsedRealtime()

        // Only logs when uptime is below the SDK start time; the result is not affected.
        if ((timeSinceReboot - SdkTimer.sdkStartTime) < 0) {
            val logMessage = "SDKTimer - timeSinceReboot=" + timeSinceReboot +
                    " sdkStartTime=" + SdkTimer.sdkStartTime +
                    " sessionId=" + SessionInfo.sessionId +
                    " sdkState=" + AppStateHolder.getCurrentState()
            VWOLog.d("debug", logMessage, false)
        }

        System.currentTimeMillis()
        val sessionTimeoutMs = sessionStartTime + (sessionTimeoutSeconds * 1000)

        // Expired once uptime passes start plus timeout, e.g. start 50_000 and 120 s give a limit
        // of 170_000 ms; uptime below the start, as after a reboot, also counts, and a missing
        // start reads as 0.
        return (timeSinceReboot > sessionTimeoutMs || timeSinceReboot < sessionStartTime)
    }

    fun saveActiveTime() {
        val timeSinceReboot = SystemClock.elapsedRealtime()
        var timeSinceSdkStart = timeSinceReboot - SdkTimer.sdkStartTime

        // A negative offset is logged and clamped to 0 so that it cannot lower the total.
        if (timeSinceSdkStart < 0) {
            val logMessage = "SDKTimer - timeSinceReboot=" + timeSinceReboot +
                    " sdkStartTime=" + SdkTimer.sdkStartTime +
                    " sessionId=" + SessionInfo.sessionId +
                    " sdkState=" + AppStateHolder.getCurrentState()
            VWOLog.d("debug", logMessage, false)
            timeSinceSdkStart = 0
        }

        // The last argument adds the clamped offset to SessionInfo.activeTime: an SDK start of
        // 10_000, uptime of 25_000 and a prior 3_000 give 18_000.
        val timeSnapshot = SdkTimer.TimeSnapshot(
            SdkTimer.sdkStartTime,
            timeSinceSdkStart,
            System.currentTimeMillis(),
            timeSinceReboot,
            SessionInfo.activeTime + timeSinceSdkStart
        )

        // Only the snapshot's activeTime is written to preferences.
        sessionStore.putLong(sessionStore.sessionActiveTimeKey, timeSnapshot.activeTime)
        VWOLog.d(
            "debug",
            "saved `SessionTimer` active time | { Thread ID: ${timerJob?.hashCode()} }",
            false
        )
    }

    fun startTimer() {
        // Cancel existing timer if running
        if (timerJob?.isActive == true) {
            // Cancelling an active job first leaves one polling loop per instance.
            timerJob?.cancel()
        }

        // Create new session timer coroutine
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            // Runs until it is cancelled or the session expires; delay is where a cancellation
            // takes effect.
            while (true) {
                if (isSessionExpired()) {
                    VWOLog.d(
                        "debug",
                        "forced -> `SessionTimer` thread end due to session time out ( session renewal ) | { Thread ID: ${timerJob?.hashCode()} }",
                        true
                    )
                    // Sets the state again to its current value before the renewal.
                    AppStateHolder.setState(AppStateHolder.getCurrentState())

                    // Session expired - end timer and renew session
                    renewSession()
                    // Ends the loop after renewal; polling resumes only through another startTimer
                    // call.
                    return@launch
                } else {
                    // Session still valid - save active time and continue
                    saveActiveTime()
                    delay(sessionCheckSeconds * 1000L)
                }
            }
        }

        VWOLog.d(
            "debug",
            "start -> `SessionTimer` thread | { Thread ID: ${timerJob?.hashCode()} }",
            true
        )
    }

    fun stopTimer() {
        // The job reference is kept, so the log still shows its hash code and a later startTimer
        // finds it inactive.
        timerJob?.cancel()
        VWOLog.d(
            "debug",
            "stopping -> `SessionTimer` thread. | { Thread ID: ${timerJob?.hashCode()} }",
            false
        )
    }

}
