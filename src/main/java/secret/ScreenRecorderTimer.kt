/*
 * Runs a repeating capture loop. Starting takes one screen capture, then launches an IO coroutine
 * that, once per frame interval, builds a touch-spot auto-capture event and enqueues it with the
 * screen capture manager. The loop's job is kept in screenRecorderJob so that stopRecording can
 * cancel it. startRecording stops any previous loop first, so this instance runs at most one loop
 * at a time.
 */
package secret

import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A class that wraps a timer for performing screen recording at regular intervals.
 */
internal class ScreenRecorderTimer {

    /**
     * Job of the running loop. It is null before the first start and stays set after cancellation,
     * which is why stopRecording also checks isActive.
     */
    var screenRecorderJob: Job? = null

    /**
     * Starts the screen recording.
     */
    internal fun startRecording() {
        // Cancel any earlier loop first, or a second start would leave two loops enqueueing
        // events.
        stopRecording()
        ScreenCaptureManager.scope.launch(ScreenCaptureManager.exceptionHandler) {
            ScreenCaptureManager.instance.captureScreen()
        }
        // The loop never ends by itself. It stops only when the job is cancelled, which the delay
        // call observes.
        screenRecorderJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                val timeSinceReboot: Long = SystemClock.elapsedRealtime()
                val sdkDiff = timeSinceReboot - SDKTimer.sdkStartTime
                // A negative difference means the elapsed clock is behind the SDK start time. That
                // case is logged and clamped to 0: elapsed 1000 with a start of 1500 gives -500,
                // which becomes 0.
                val timeSinceReboot2: Long = if (sdkDiff < 0) {
                    VWOLog.d(
                        "debug",
                        "SDKTimer - timeSinceReboot="
                                + timeSinceReboot
                                + " sdkStartTime="
                                + SDKTimer.sdkStartTime
                                + " sessionId="
                                + SessionInfo.sessionId
                                + " sdkState="
                                + AppStateHolder.sdkState
                                + "", false
                    )
                    0L // ideally should not happen
                } else {
                    sdkDiff
                }
                System.currentTimeMillis()
                // Offsets the SDK-relative time by SessionInfo.rebootTime, while the event also
                // keeps the unshifted value.
                val touchTime = timeSinceReboot2 + SessionInfo.rebootTime
                val eventId: String = UUID.randomUUID().toString()
                // Uses the active screen name when it is set, otherwise the current activity's
                // class name, or an empty string when there is no activity.
                val activityName =
                    if (!VWOInsights.activeScreen.isBlank()) {
                        VWOInsights.activeScreen
                    } else {
                        EventCapture.getCurrentActivity().let { activity ->
                            activity?.javaClass?.name ?: ""
                        }
                    }
                val event = TouchSpotAutoCaptureEvent(
                        eventId,
                        activityName,
                        touchTime,
                        timeSinceReboot2,
                        null
                )
                val autoEvent = ActivityEventFactory.createEvent(
                        EventCapture.getCurrentActivity(),
                        event
                )
                ScreenCaptureManager.instance.enqueueEvent(autoEvent)
                delay(ImageRenderConfig.TIME_DIFF_BETWEEN_FRAMES.toLong())
            }
        }
    }

    /**
     * Stops the screen recording.
     */
    internal fun stopRecording() {
        // Does nothing when no loop was started or when it has already finished or been cancelled.
        if (screenRecorderJob == null || !screenRecorderJob!!.isActive) {
            return
        }
        screenRecorderJob!!.cancel(CancellationException("User wants to stop the screencapture."))
    }
}
