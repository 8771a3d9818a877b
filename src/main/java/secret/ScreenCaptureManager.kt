/*
 * Turns activity events into stored event records, capturing a screenshot for each one when the
 * rules allow. handleEvent runs the filters in order. Some of them save the metadata themselves
 * before rejecting an event. It then takes a screenshot, compares it with the last one, writes a
 * new image file only when it differs, and inserts a row into the Events table. The row's session
 * state is the name of the current screenshot file. The latest capture and the time of the last
 * capture are kept across calls, and each event is judged against them. enqueueEvent feeds events
 * into a bounded channel on the IO dispatcher.
 */
package secret

import android.content.ContentValues
import android.graphics.Bitmap

import com.newrelic.agent.android.instrumentation.Instrumented
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog

import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

@Instrumented
internal object ScreenCaptureManager {
    /**
     * Holds the latest saved screenshot, its file name and event type. It is reused by every event
     * that does not produce a new image.
     */
    private var captured: CapturedEvent? = null
    /**
     * Supplies the file provider, compression format, quality and extension used when screenshots
     * are written.
     */
    private var imageFormat: ImageFormat =
        ImageRenderConfig.formatFactory.create(ImageRenderConfig.imageType)
    /**
     * Starts at the minimum so the first event is never throttled. It is updated only after a
     * screenshot is taken successfully.
     */
    private var lastCaptureTime: Long = Long.MIN_VALUE
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds up to 200 buffered events. Beyond that, send suspends the coroutine until space frees.
     */
    private val eventChannel: Channel<ActivityEventHolder> = Channel(200)

    // Events whose metadata is stored even when the screen may not be captured
    private val alwaysRecordedEvents = hashSetOf(EventType.ScreenChange, EventType.Crash, EventType.ANR)
    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler)
    private val scrollEvents: ArrayList<EventType> = arrayListOf(EventType.Scroll, EventType.Fling)

    /**
     * Logs any uncaught coroutine failure, using an empty message when the throwable has none.
     */
    private class ExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            VWOLog.d(
                "captureSSEventsQueue",
                e.message ?: "",
                false
            )
        }
    }

    fun saveEventMeta(meta: VisitEvent, sessionState: String?) {
        // A null sessionState leaves the metadata's existing value untouched.
        sessionState?.also { meta.sessionState = it }
        val database = LocalDatabaseController.holder.getInstance().getDatabase()
        val entity = EventEntity.create(meta, EventEntityContext)
        val values = ContentValues().apply {
            put("eventId", entity.eventId)
            put("relativeTimestamp", entity.relativeTimestamp)
            put("sessionTimestamp", entity.sessionTimestamp)
            put("sessionId", entity.sessionId)
            put("ssName", entity.ssName)
            put("eventJson", entity.eventJson)
            put("isSynced", if (entity.isSynced) 1 else 0)
        }
        database.insert("Events", null, values)
    }

    /**
     * Every path that records the event goes through saveEventMeta. Paths that drop it entirely
     * are a restricted screen, and a repeated auto capture on an unchanged screen.
     */
    fun handleEvent(event: ActivityEventHolder) {
        try {
            // Short-circuit order matters. A restricted screen stops before the server check or
            // throttle check can save anything. The server check saves metadata without a file,
            // and the throttle check saves it with the previous file.
            if (event.isSkippedByRestriction() || event.isDisabledByServer() || event.isTooFrequent()) {
                return
            }
            // Scroll and fling events skip capture while the session configuration is not marked
            // sent, and reuse the last file name.
            val skippable = event.isSkippableRenderedEvent

            if (skippable) {
                saveEventMeta(event.data, captured?.fileName)
                return
            }

            val bitmap = event.takeScreenshot()
            lastCaptureTime = System.currentTimeMillis()
            // When the screen is unchanged, no new file is written and the event points at the
            // existing screenshot.
            if (!event.isSameAsCurrent(bitmap)) {
                // The old bitmap is recycled before it is replaced. If saving the new one fails,
                // captured becomes null and the metadata gets no file name.
                captured?.bitmap?.recycle()
                captured = event.createScreenshot(bitmap)
            } else if (event.isAutoCaptureDuplicate()) {
                return
            } else {
                // Relabels the reused capture so a later auto capture compares against the latest
                // event type.
                captured?.eventType = event.data.eventType
            }
            saveEventMeta(event.data, captured?.fileName)

        } catch (e: WrappedException) {
            VWOLog.d(
                "captureSSEventsQueue",
                "UnableToTakeScreenshotException $e",
                false
            )
            saveEventMeta(event.data, null)
        } catch (e: ViewRootExcludedException) {
            VWOLog.d(
                "captureSSEventsQueue",
                "RestrictedActivityScreenshotException $e",
                false
            )
            // A restricted activity still records screen changes, crashes and ANRs, without a
            // screenshot. Other event types are dropped.
            val data = event.data
            if (alwaysRecordedEvents.contains(data.eventType)) {
                saveEventMeta(data, null)
            }
        } catch (e: Exception) {
            VWOLog.d(
                "captureSSEventsQueue",
                "Unexpected Exception $e",
                true
            )
            saveEventMeta(event.data, null)
        }
    }

    private fun ActivityEventHolder.isTooFrequent(): Boolean {
        val interval = VWOInsights.sessionConfiguration?.viewCount ?: 1000
        // The interval comes from viewCount, defaulting to 1000 ms. For example, with the last
        // capture at 10_000 and now at 10_500, 11_000 > 10_500, so the event is too fast. Screen
        // changes are exempt from this throttle.
        val arrivedTooFast = lastCaptureTime + interval > System.currentTimeMillis()

        if (arrivedTooFast && this.data.eventType != EventType.ScreenChange) {
            VWOLog.d(
                "debug",
                "SS capture event arrived to fast. Using previous SS.",
                false
            )
            saveEventMeta(this.data, captured?.fileName)
            return true
        } else {
            return false
        }
    }

    private fun ActivityEventHolder.isSameAsCurrent(bitmap: Bitmap): Boolean {
        if (!ImageRenderConfig.skipDuplicateScreenshots) return false
        val previous = captured?.bitmap ?: return false
        // A recycled bitmap on either side counts as different, which forces a fresh capture.
        return !bitmap.isRecycled && !previous.isRecycled && bitmap.sameAs(previous)
    }

    private fun ActivityEventHolder.isDisabledByServer(): Boolean {
        // Metadata is still saved, without a screenshot, when event-based screenshots are turned
        // off by the server.
        val disabled = (this.data.eventType in EventBasedCapture.eventTypes) && !RecordingFlags.areScreenShotsAllowed
        if (disabled) {
            saveEventMeta(this.data, null)
            VWOLog.d(
                "debug",
                "Screenshot based on events is disabled from the server",
                false
            )
        }
        return disabled
    }

    private val ActivityEventHolder.isSkippableRenderedEvent: Boolean
        get() = when {
            // A null session configuration counts as not sent.
            scrollEvents.contains(data.eventType) &&
                    !(VWOInsights.sessionConfiguration?.sent ?: false) -> true
            else -> false
        }

    private fun saveBitmap(bitmap: Bitmap, screenshotName: String): Boolean {
        val format = imageFormat
        val application = AppContextHolder.getApplication()
        return try {
            val file = format.fileProvider.getFile(application, screenshotName)
            // The file name is recorded in the store before the image bytes are written.
            ScreenshotNameStore(application).add(file.name)
            val stream = FileOutputStream(file)
            bitmap.compress(format.compressFormat, format.quality, stream)
            stream.flush()
            stream.close()
            true
        } catch (e: IOException) {
            VWOLog.d("debug", (e.message ?: "Error saving file") + "BitmapSaver", true)
            false
        }
    }

    private fun ActivityEventHolder.createScreenshot(bitmap: Bitmap): CapturedEvent? {
        // Locale.US keeps the digits in the name ASCII. The pattern orders day, month and year,
        // then time down to milliseconds.
        val formattedTime = SimpleDateFormat("ddMMyyyy_HHmmssSSS", Locale.US).let {
            it.format(System.currentTimeMillis())
        }
        val screenshotName = "ss_$formattedTime.${imageFormat.fileExtension}"
        return when {
            saveBitmap(bitmap, screenshotName) -> CapturedEvent(bitmap, screenshotName, data.eventType)
            else -> null
        }
    }

    private fun ActivityEventHolder.takeScreenshot(): Bitmap {
        // A cleared activity reference becomes WrappedException, which handleEvent records without
        // a file.
        val activity = activityRef.get() ?: throw WrappedException("Activity is null")
        val capturer = ScreenshotCapturer()
        return try {
            capturer.captureScreenshot(activity)
        } catch (e: ViewRootExcludedException) {
            // Rethrown with the activity's class name so handleEvent's restricted-activity branch
            // applies. Every other failure is logged and wrapped.
            throw ViewRootExcludedException(
                "Unable to take screenshot of restricted activity " +
                        activity.javaClass.name, e
            )
        } catch (e: Exception) {
            VWOLog.e(
                "captureSSEventsQueue",
                "Exception thrown while taking screenshot.",
                e,
                true,
                true
            )
            throw WrappedException(
                "Unable to take screenshot to bitmap of activity " + activity.javaClass.name,
                e
            )
        }
    }

    /**
     * True only when both the stored capture and the new event are auto captures.
     */
    private fun ActivityEventHolder.isAutoCaptureDuplicate(): Boolean =
        captured?.eventType == EventType.AutoCapture && data.eventType == EventType.AutoCapture

    private fun ActivityEventHolder.isSkippedByRestriction(): Boolean {
        val screenName = EventCapture.getNormalizedScreenName()
        // Events in alwaysRecordedEvents pass even on excluded screens.
        return isExcludedScreen(screenName) && !alwaysRecordedEvents.contains(data.eventType)
    }

    fun enqueueEvent(event: ActivityEventHolder) {
        VWOLog.d("debug", "ScreenCaptureEvent" + event.eventType, false)
        // UNDISPATCHED runs the send on the caller's thread until it first suspends, so buffered
        // events enter the channel at once.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            eventChannel.send(event)
        }
    }
}
