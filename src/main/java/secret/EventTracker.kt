/*
 * Records a visit event only while the app-state holder reports RUNNING. It measures the time
 * since SDK start on the monotonic clock, adds the session base time, and passes the event, with a
 * fresh id and capture timestamp, to EventCapture to be persisted. The two public fields are
 * mutable state exposed to Java as plain fields, and track reads neither of them.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.events.VWOLog

object EventTracker {
    @JvmField
    var sdkStarted = false
    @JvmField
    var lastEventTime = Long.MIN_VALUE

    fun track(eventType: EventType) {
        val appState = AppStateHolder
        // Any other state drops the event silently, so nothing is logged or stored.
        if (appState.getCurrentState() != AppStateHolder.Status.RUNNING) {
            return
        }

        // elapsedRealtime keeps counting through deep sleep and does not jump when the wall clock
        // changes, so the difference from sdkStartTime is real elapsed time.
        val currentTime = SystemClock.elapsedRealtime()
        val sdkStartTime = SdkTimer.sdkStartTime
        val relativeTime = currentTime - sdkStartTime

        // A negative offset from the SDK start time is logged and clamped to zero
        val timeSinceReboot = if (relativeTime < 0) {
            val vwoLog = VWOLog
            LogWriter.write(
                appState,
                StringBuilders.of("SDKTimer - timeSinceReboot=", currentTime, " sdkStartTime=")
                    .append(SdkTimer.sdkStartTime)
                    .append(" sessionId=")
                    .append(SessionInfo.sessionId)
                    .append(" sdkState="),
                vwoLog,
                "debug",
                false
            )
            0L
        } else {
            relativeTime
        }

        System.currentTimeMillis()
        val baseTime = SessionInfo.baseTime
        // For example, an offset of 1500 plus a baseTime of 10000 gives 11500. A clamped offset
        // gives baseTime itself.
        val adjustedTime = timeSinceReboot + baseTime
        val uuid = MiscHelpers.randomUuid("randomUUID().toString()")
        val eventCapture = EventCapture
        val timestamp = eventCapture.currentTimestamp()
        // The event carries both the adjusted time and the raw offset, and its last two fields are
        // left null.
        val visitEvent = VisitEvent(
            uuid,
            eventType,
            timestamp,
            adjustedTime,
            timeSinceReboot,
            null,
            null
        )
        eventCapture.persistEvent(visitEvent)
    }
}
