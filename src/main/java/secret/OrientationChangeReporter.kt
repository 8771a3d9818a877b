/*
 * Stamps each orientation change with timing measured from the SDK start and wraps it in an event
 * with a fresh random id and the active screen name. It then logs the change and persists the
 * event through EventCapture.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import java.util.UUID

/** Turns orientation changes into recorded events. */
internal class OrientationChangeReporter : OrientationListener {

    override fun onOrientationChanged(from: OrientationState, to: OrientationState) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // For example, elapsed 5000 ms with a start of 2000 gives 3000, while a reading of 1500
        // gives -500, which the branch below resets to 0.
        var timeSinceStart = elapsedRealtime - SdkTimer.sdkStartTime
        // A clock reading before the SDK start is logged and clamped to zero.
        if (timeSinceStart < 0L) {
            val log = VWOLog
            val builder = LogMessageBuilder.create("SDKTimer - timeSinceReboot=", elapsedRealtime, " sdkStartTime=")
                .append(SdkTimer.sdkStartTime)
                .append(" sessionId=").append(SessionData.sessionId).append(" sdkState=")
            LogMessageWriter.write(SdkState.current, builder, log, "debug", false)
            timeSinceStart = 0L
        }
        // Session time is the session base plus the clamped offset, so a clamped reading yields
        // exactly the base.
        val snap = SdkTimer.Snapshot(
            SdkTimer.sdkStartTime,
            timeSinceStart,
            System.currentTimeMillis(),
            elapsedRealtime,
            SessionData.sessionBaseTime + timeSinceStart,
        )
        val eventCapture = EventCapture
        val event = OrientationEvent(
            UUID.randomUUID().toString(),
            eventCapture.activeScreenName,
            snap.sessionTime,
            snap.timeSinceStart,
            to.toString(),
        )
        VWOLog.i("events", "OrientationChanged from: $from ;; to: $to", false)
        eventCapture.persistEvent(event)
    }
}
