/*
 * Watches the main thread for hangs from a background thread and stores each hang it detects as an
 * ANR event in the local Events table. The run loop repeats a probe: post an empty runnable to the
 * front of the main looper's queue, sleep, and treat a runnable still queued as an ANR. The main
 * thread's stack is dumped only when the insights config is active. recordAnr then times the event
 * against SdkTimer and SessionInfo and inserts it. The thread must be started to begin probing.
 */
package secret

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.IAnrListener

@Instrumented
internal class AnrDetector : Thread("AnrDetector") {

    /**
     * Each probe gives the main thread 5 seconds to run the posted runnable.
     */
    private val timeoutMs: Long = 5_000L
    /**
     * Because this is true, the detector stops itself after the first ANR it finishes handling.
     */
    private val interruptOnAnr: Boolean = true
    private val ignoreDebugger: Boolean = false
    private val listener: IAnrListener? = null

    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        while (!isInterrupted()) {
            try {
                awaitMainThread(handler)
            } catch (e: InterruptedException) {
                VWOLog.w(
                    "events",
                    "AnrDetection interrupted",
                    false
                )
                return
            } catch (e: Exception) {
                // Other failures, such as a database error while recording, are logged and probing
                // goes on.
                VWOLog.e("events", e, false, true)
            }
        }
        // Reached when the loop sees the interrupt flag, for example one set by interruptOnAnr.
        VWOLog.i(
            "events",
            "AnrDetection stopped",
            false
        )
    }

    private fun awaitMainThread(handler: Handler) {
        val tickRunnable = Runnable { }
        // A responsive main thread runs this runnable almost at once, so it is no longer queued
        // when the sleep ends.
        handler.postAtFrontOfQueue(tickRunnable)

        Thread.sleep(timeoutMs)

        // Still not ticked?
        if (!handler.hasMessages(0)) return

        if (ignoreDebugger) {
            val dbg = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
            if (dbg) return
        }

        // An ANR event is stored whether or not a report is built; only the stack fields differ.
        val anrState = detectAnr(handler)
        if (anrState != null) {
            if (anrState != "") {
                // With a report, stackSource gets the screen: VWOInsights.activeScreen unless
                // blank, else the current activity's class name, else empty.
                recordAnr(
                    stackTraceAvailable = true,
                    stacktraceTimestamp = "Application Not Responding",
                    activeScreen = VWOInsights.activeScreen.takeIf { it.isNotBlank() }
                        ?: EventCapture.currentActivity?.javaClass?.name
                        ?: ""
                )
            } else {
                recordAnr(
                    stackTraceAvailable = false,
                    activeScreen = null,
                    stacktraceTimestamp = null
                )
            }
        } else {
            recordAnr(
                stackTraceAvailable = false,
                activeScreen = null,
                stacktraceTimestamp = null
            )
        }

        listener?.onAppNotResponding(anrState)

        if (interruptOnAnr) {
            interrupt()
        }
    }

    /**
     * Builds a text dump of the main looper's thread: a header with name and state, then one "at"
     * line per stack frame.
     */
    private fun detectAnr(handler: Handler): String? {
        val config = VWOInsights.a.j
        // Returns null when VWOInsights.a.j is null or its isActive is not true.
        if (config?.isActive != true) return null

        return (handler.looper.thread as Thread).let { thread ->
            val sb = StringBuilder().apply {
                append("Application Not Responding: Thread=").append("${thread.name} (state = ${thread.state})")
                append('\n')
                thread.stackTrace.forEach { stackTraceElement: StackTraceElement ->
                    append("at ").append(stackTraceElement)
                    append('\n')
                }
            }
            sb.toString()
        }
    }


    private fun recordAnr(stackTraceAvailable: Boolean, activeScreen: String?, stacktraceTimestamp: String?) {
        val now = SystemClock.elapsedRealtime()
        // Time since SDK start on the boot clock, e.g. now 12,000 ms and start 9,000 ms gives
        // 3,000 ms.
        var sessionTimestamp = now - SdkTimer.startTime

        // A start time later than now gives a negative value; it is logged with the session id and
        // clamped to 0.
        if (sessionTimestamp < 0) {
            val message = StringBuilder("SDKTimer - timeSinceReboot=").append(now).append(" sdkStartTime=")
                .append(SdkTimer.startTime)
                .append(" sessionId=").append(SessionInfo.sessionId)
                .append(" sdkState=")
            SdkStateLogger.log(AppStateHolder.sdkState, message, VWOLog, "debug", false)
            sessionTimestamp = 0
        }

        System.currentTimeMillis()
        // e.g. a sessionTimestamp of 3,000 plus a startOffset of 500 gives 3,500.
        val relative = sessionTimestamp + SessionInfo.startOffset
        val anrEvent = AnrEvent(
            eventId = MiscHelpers.randomUuid(),
            eventType = EventType.ANR,
            activeScreenName = EventCapture.activeScreenName,
            relativeTimestamp = relative,
            sessionTimestamp = sessionTimestamp,
            screenshotName = if (!EventCapture.normalizedScreenName.isExcludedScreen()) ScreenCaptureManager.currentScreenshot?.fileName else null,
            hasStackTrace = stackTraceAvailable,
            stackSource = activeScreen,
            stackTimestamp = stacktraceTimestamp
        )

        // The columns below copy the stored entity; isSynced is written as 1 or 0.
        val entity = EventEntity2.fromEvent(anrEvent, SessionInfo.sessionId)
        val database = LocalDatabaseController.getInstance().getDatabase()
        val values = ContentValues()
        values.put("eventId", entity.eventId)
        values.put("relativeTimestamp", entity.relativeTimestamp)
        values.put("sessionTimestamp", entity.sessionTimestamp)
        values.put("sessionId", entity.sessionId)
        values.put("ssName", entity.screenshotName)
        values.put("eventJson", entity.eventJson)
        values.put("isSynced", if (entity.isSynced) 1 else 0)
        // SQLiteDatabase inserts go through the New Relic SQLiteInstrumentation wrapper; other
        // database types insert directly.
        if (database !is SQLiteDatabase) {
            database.insert("Events", null, values)
        } else {
            SQLiteInstrumentation.insert(database, "Events", null, values)
        }
    }
}
