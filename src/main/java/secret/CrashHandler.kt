/*
 * Replaces the process's default uncaught-exception handler and keeps the earlier one in
 * defaultHandler. uncaughtException formats the stack trace only when VWOInsights.a_2.j is present
 * and active, takes the innermost cause's exception type, picks a screen name, and saves a Crash
 * event. saveCrashEvent stamps that event with time since SDK start and writes it straight into
 * the local Events table. After that, the crash is passed to the earlier handler, or the process
 * exits with status 1 when there was none.
 */
package secret

import android.app.Activity
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.PrintWriter
import java.io.StringWriter
import java.util.UUID
import kotlin.system.exitProcess

// Step 1.1: Make it a singleton
@Instrumented
internal object CrashHandler {

     /**
      * Null until installHandler runs, or when no default was set; in that case uncaughtException
      * ends the process itself.
      */
     var defaultHandler: Thread.UncaughtExceptionHandler? = null

    // Step 2: Remember the current default exception handler
    fun installHandler() {
        // Read before the replacement is set, since afterwards this call would return the new
        // handler; calling installHandler twice saves the first replacement here.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        // Step 3: Install the crash handler as default exception handler
        Thread.setDefaultUncaughtExceptionHandler(
            UncaughtHandler()
        )
    }

    @JvmStatic
    fun uncaughtException(thread: Thread, e: Throwable){
        // When j is null or inactive, formated stays null and the crash is saved with isException
        // false and no type or screen.
        val j = VWOInsights.a_2.j

        val formated = if (j == null) null else {
            if (!j.active) {
                null
            } else {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                sw.toString()
            }
        }

        // A null formated also passes this check, so the log line then contains the text null.
        if(formated != "") {

            VWOLog.i(
                "session","crashHandler\n===============================================================================\n $formated \n===============================================================================", false)

        }
        var murmur: String? = null
        if (formated != null && formated != "" ) {
            if (formated != "") {
                // The last piece after splitting on the Caused by marker is the innermost cause,
                // or the whole trace when there is none; a section starting
                // "java.lang.IllegalStateException: boom" yields murmur
                // java.lang.IllegalStateException.
                val splits: List<String> = formated.split("\nCaused by: ")
                if (splits.isNotEmpty()) {
                    val exceptionMessage = splits.last()
                    val exceptionLines = exceptionMessage.split("\n")
                    if (exceptionLines[0].isNotEmpty()) {
                        val exceptionType = exceptionLines[0].split(":")
                        if (exceptionType.isNotEmpty()) {
                            murmur = exceptionType[0]
                        }
                    }
                }
            }
            // VWOInsights.activeScreen wins when not blank; otherwise the current activity's class
            // name is used, and with no activity the name stays empty.
            var currentScreenName = ""
            if (!VWOInsights.activeScreen.isBlank()) {
                currentScreenName = VWOInsights.activeScreen
            } else {
                val activity: Activity? = EventCapture.getCurrentActivity()
                if (activity != null) {
                    currentScreenName = activity.javaClass.name
                }
            }

            saveCrashEvent(true, murmur, currentScreenName)

        } else {
            saveCrashEvent(false, null, null)
        }
        //Step 4: Call the default handler to terminate current process.
        if (defaultHandler != null) defaultHandler!!.uncaughtException(thread, e)
        else exitProcess(1)
    }

    /**
     * Builds a Crash event and inserts it on the calling thread. The last capture id is attached
     * unless the current screen is excluded.
     */
    fun saveCrashEvent(
        isException: Boolean,
        exceptionType: String?,
        activeScreenName: String?
    ) {

        // sdkNow is elapsedRealtime minus SdkTimer.sdkStartTime; a negative result such as 4000 −
        // 5000 is logged with session details and clamped to 0.
        val timeSinceReboot: Long = SystemClock.elapsedRealtime()
        var sdkNow = timeSinceReboot - SdkTimer.sdkStartTime
        if (sdkNow < 0) {
            VWOLog.d(
                "debug", "SDKTimer - timeSinceReboot="
                        + timeSinceReboot + " "
                        + "sdkStartTime=" + SdkTimer.sdkStartTime + " "
                        + "sessionId=" + SessionInfo.sessionId + " "
                        + "sdkState=" + AppStateHolder.state, false
            )

            sdkNow = 0
        }

         System.currentTimeMillis()
         // Example: sdkNow 1200 with sessionStartTime 30000 gives 31200.
         val sessionStartSdkAppStartDiff: Long = sdkNow + SessionInfo.sessionStartTime

        val screenName = EventCapture.getScreenName()
        // Excluded screens get no screenshot id, so the crash is not linked to a capture;
        // lastCapture may also be null.
        val screenshotId = if (!ScreenFilter.isExcluded(EventCapture.getScreenId())) {
            ScreenCaptureManager.lastCapture?.captureId
        } else {
            null
        }

        //CrashEvent
        val androidEvent = AnrEvent(UUID.randomUUID().toString(),
            EventType.Crash,
            screenName,
            sessionStartSdkAppStartDiff,
            sdkNow,
            screenshotId,
            isException,
            activeScreenName,
            exceptionType
              )

        // The row takes the current SessionInfo.sessionId, and the isSynced flag is stored as 1 or
        // 0.
        val eventEntity = EventEntity2.create(androidEvent, SessionInfo.sessionId)

        val  database = LocalDatabaseController.getInstance().getDatabase();
        val wCont = ContentValues()
        wCont.put("eventId", eventEntity.eventId)
        wCont.put("relativeTimestamp", eventEntity.relativeTimestamp)
        wCont.put("sessionTimestamp", eventEntity.sessionTimestamp)
        wCont.put("sessionId", eventEntity.sessionId)
        wCont.put("ssName", eventEntity.ssName)
        wCont.put("eventJson", eventEntity.eventJson)
        wCont.put("isSynced", if (eventEntity.isSynced) 1 else 0)
        // SQLiteDatabase instances are inserted through SQLiteInstrumentation.insert; any other
        // database type uses its own insert.
        if (database is SQLiteDatabase ) {
            SQLiteInstrumentation.insert(database, "Events", null, wCont);
        } else {
            database.insert("Events", null, wCont);
        }

    }
}
