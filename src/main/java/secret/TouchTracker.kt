/*
 * Detects bursts of rapid taps from finger-up events and reports the taps in a burst as single-tap
 * gesture events. onTouch compares each up with the previous one in recentEvents. It counts gaps
 * of at most 250 ms in tapCount and sums them in tapDurationSum, resetting both on a longer gap.
 * From the threshold on, every further quick up dispatches a GestureEvent through EventBus2. The
 * counters live on the singleton and persist across calls.
 */
package secret

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TouchTracker {
    /**
     * Seven counted gaps mean eight ups in a row, each within DOUBLE_TAP_TIME_THRESHOLD
     * milliseconds of the one before.
     */
    private const val RAPID_TAP_THRESHOLD = 7
    private const val DOUBLE_TAP_TIME_THRESHOLD = 250
    val recentEvents = mutableListOf<MotionEvent>()
    var tapCount = 0
    var tapDurationSum = 0L
    var pendingTapEvent: MotionEvent? = null
    var targetBounds: Rect? = null

    fun isRapidTapping(): Boolean = tapCount >= RAPID_TAP_THRESHOLD

    fun onTouch(event: MotionEvent) {
        // Only finger-up events are tracked.
        if (event.action != MotionEvent.ACTION_UP) return
        // The first up ever seen has no predecessor and is only stored at the end, so counting
        // starts with the second up.
        recentEvents.lastOrNull()?.let { lastEvent ->
            val timeSinceLast = event.eventTime - lastEvent.eventTime
            // Example: ups 100 ms apart each add 1 to tapCount and 100 to tapDurationSum. After
            // the eighth up, tapCount is 7, tapDurationSum is 700 and the tap is reported.
            if (timeSinceLast <= DOUBLE_TAP_TIME_THRESHOLD) {
                tapDurationSum += timeSinceLast
                tapCount++
            } else {
                tapDurationSum = 0L
                tapCount = 0
                // Errors from recycling the pending copy are swallowed, so the reset still clears
                // both references.
                try {
                    pendingTapEvent?.recycle()
                } catch (e: Exception) {
                    /* Do nothing. */
                }
                pendingTapEvent = null
                targetBounds = null
            }

            if (isRapidTapping()) {
                // Refreshes the known bounds from the current screen.
                if (targetBounds != null && pendingTapEvent != null) {
                    val activity = EventCapture.getCurrentActivity()
                    val screenInfo = ScreenInfoProvider.getInfo(activity)
                    screenInfo?.viewBounds?.let {
                        targetBounds = Rect(
                            it.getInt(3), it.getInt(0), // left, top
                            it.getInt(1), it.getInt(2), // right, bottom
                        )
                    }
                }

                if (pendingTapEvent == null) {
                    // A copy is taken because the previous up held in recentEvents is recycled at
                    // the end of this call.
                    pendingTapEvent = MotionEvent.obtain(lastEvent)
                }

                if (targetBounds == null) {
                    // Subtracts the summed gaps from the current timer value; for example, 10,000
                    // minus 700 gives 9,300.
                    val timeToTargetBounds =
                        SdkTimer.getInstance().currentTimeStamp - tapDurationSum
                    val timeStamp = SdkTimer.getInstance().currentTimeStamp

                    CoroutineScope(Dispatchers.IO).launch(
                        block = SessionEventsUpdater(
                            lastRecordedEventTS = timeToTargetBounds,
                            remainingDuration = timeStamp,
                        ),
                    )
                }

                val touchX = event.rawX.toInt()
                val touchY = event.rawY.toInt()
                val bounds = targetBounds

                // With no bounds known, every rapid tap is dispatched; otherwise only taps whose
                // raw screen coordinates fall inside the bounds are dispatched.
                if (bounds == null || bounds.contains(touchX, touchY)) {
                    val activity = EventCapture.getCurrentActivity()
                    val screenInfo = ScreenInfoProvider.getInfo(activity)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    var timeSinceStart = elapsedRealtime - SdkTimer.sdkStartTime
                    // A negative difference, where elapsedRealtime is below the recorded start
                    // time, is logged with the session id and SDK state and then clamped to 0.
                    if (timeSinceStart < 0L) {
                        val builder = StringBuilderFactory.create(
                            "SDKTimer - timeSinceReboot=",
                            elapsedRealtime,
                            " sdkStartTime=",
                        ).append(SdkTimer.sdkStartTime).append(" sessionId=").append(SessionInfo.sessionId)
                            .append(" sdkState=")
                        SdkStateLogger.appendStateAndLog(SdkStateHolder, builder, VWOLog, "debug", false)
                        timeSinceStart = 0L
                    }
                    val timeStamp = timeSinceStart + SessionInfo.sessionTimeOffset
                    val gestureEvent = GestureEvent(
                        UUID.randomUUID().toString(),
                        EventType.SingleTap,
                        VWOInsights.activeScreen.ifBlank {
                            // Falls back to the current activity's class name, and to an empty
                            // string when no activity is available.
                            EventCapture.getCurrentActivity()?.javaClass?.name ?: ""
                        },
                        timeStamp,
                        timeSinceStart,
                        event.rawX,
                        event.rawY,
                        event.pointerCount,
                        null,
                        screenInfo,
                        null,
                        null,
                        true,
                        null,
                        16416,
                    )
                    EventBus2.dispatchEvent(gestureEvent)
                }
            }
        }

        // Only the latest up is kept as a copy; older copies are recycled and removed.
        recentEvents.forEach { it.recycle() }
        recentEvents.clear()
        // MotionEvent.obtain stores a copy because the caller's instance can be recycled after
        // dispatch.
        recentEvents.add(MotionEvent.obtain(event))
    }
}
