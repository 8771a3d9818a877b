/*
 * Records screen changes and custom events for the insights SDK. start registers activity
 * lifecycle callbacks, replaces WindowManagerGlobal's mViews field with a TouchInterceptor at most
 * once per process, and reads the gesture detector instances. trackScreenChange and trackEvent
 * give each event an id, the current screen name and timestamps measured from
 * SdkTimer.sdkStartTime, then send it through EventBus. trackExtras skips the bus and writes a
 * visitor event straight to the Events table through persistEvent. The singleton keeps shared
 * mutable state: the weakly held current activity, the last screen name and time used for dedupe,
 * and a pause flag that turns capture off.
 */
package secret

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object EventCapture {

    /**
     * Held weakly so a destroyed activity can still be collected. It is only written by the
     * coroutine started in onCreated.
     */
    private var activityRef: WeakReference<Activity>? = null // Store a reference to the current Activity

    @JvmStatic
    fun getCurrentActivity(): Activity? { return activityRef?.get() } // Function to get the current Activity

    /**
     * Incremented on every onCreated. A delayed coroutine stores its activity only if no later
     * onCreated has changed this value in the meantime.
     */
    @Volatile
    private var createdSeq: Int = 0 // Identifies the most recently created activity

    /**
     * Wall-clock time of the last recorded screen change. It starts at 0, and lastScreenName
     * starts at null, so the first call is never skipped.
     */
    private var lastCaptureTime: Long = 0 // For the time-window screen change check

    private var lastScreenName: String? = null // used for dedupe of screen_change event

    /**
     * While true, postScreenView, trackEvent and trackExtras return early. trackScreenChange does
     * not check this flag.
     */
    private var capturePaused = false
    fun isCapturing(): Boolean { return !capturePaused }

    @JvmStatic
    fun start(application: Application) {
        val tag = "init"
        VWOLog.i(tag, "EVENT CAPTURE START, will capture events for -> ${SessionInfo.sessionId}", false)

        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(object :
            ActivityLifecycleTracker.Listener {
            override fun onCreated(activity: Activity) {
                // Waits briefly when an activity is already tracked before switching the reference
                val seq = ++createdSeq
                // Example: while some activity is tracked, activities created with seq 3 and seq 4
                // both wait 500 ms. Only seq 4 matches createdSeq afterwards, so only it is
                // stored. With nothing tracked, the reference is set without waiting.
                CoroutineScope(Dispatchers.IO).launch {
                    if (getCurrentActivity() != null) delay(500)
                    // The lock makes the seq check and the write one step with respect to other
                    // coroutines doing the same.
                    synchronized(this@EventCapture) {
                        if (seq == createdSeq) activityRef = WeakReference(activity)
                    }
                }
            }

            override fun onDestroyed(activity: Activity) {
                // A screen view with no time snapshot is posted only while the SDK state is
                // RUNNING.
                if (AppStateHolder.getCurrentState() == AppStateHolder.SDKState.RUNNING) {
                    postScreenView(null)
                }
            }
        }))

        // Replaces WindowManagerGlobal.mViews once so touch events can be intercepted
        if (!TouchHookState.installed) {
            // installed is set after this try even when it throws, so a failed hook is not
            // attempted again by a later start.
            try {
                val wmgClass = Class.forName("android.view.WindowManagerGlobal")
                val viewsField: Field = wmgClass.getDeclaredField("mViews")
                // Outside the legacy path, the FINAL bit is cleared in the field's access flags so
                // that set can overwrite mViews. Errors in this step are only printed, and the
                // overwrite is still tried.
                if (!ScreenshotWindowHooker.isLegacyDecorView()) {
                    try {
                        val accessFlagsField: Field =
                            Field::class.java.getDeclaredField("accessFlags")
                        accessFlagsField.isAccessible = true
                        viewsField.isAccessible = true
                        // ANDing with FINAL.inv() removes only the final bit and keeps every other
                        // modifier bit.
                        val modifiersAccessible =
                            viewsField.modifiers and Modifier.FINAL.inv()
                        accessFlagsField.setInt(viewsField, modifiersAccessible)
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }
                val instanceMethod = wmgClass.getDeclaredMethod("getInstance")
                val wmg = instanceMethod.invoke(null)
                val touchInterceptor =
                    TouchInterceptor()
                // On the legacy path, access is opened only around the set and closed again right
                // after it.
                if (ScreenshotWindowHooker.isLegacyDecorView()) viewsField.isAccessible = true
                viewsField.set(wmg, touchInterceptor)
                if (ScreenshotWindowHooker.isLegacyDecorView()) viewsField.isAccessible = false
            } catch (e: java.lang.Exception) {
                VWOLog.e("screenshot", "Could not add middleware for touch event interception.", e, true, true)
                e.printStackTrace()
            }
            TouchHookState.installed = true
        }

        // Initializes the gesture trackers
        GestureTracker.instance
        ZoomGestureDetector.instance
    }

    fun trackScreenChange(
        duration: Long,
        screenName: String,
        timeSnapshot: SdkTimer.TimeSnapshot?
    ) {
        val currentTime = System.currentTimeMillis()

        // Skip when the same screen was recorded within the time window
        val screenName2 = screenName.lowercase(Locale.ROOT)
        val diff = currentTime - lastCaptureTime
        println("NVN_TREEEGGGG -> diff: $diff | isLessThan: ${diff < duration}")
        // Example with duration 1000: "Home" recorded, then "HOME" 400 ms later, is skipped
        // because names are compared lowercased. A different screen, or the same one 1000 ms or
        // more later, is recorded. A skipped call leaves lastCaptureTime unchanged, so the window
        // counts from the last recorded change.
        if (diff < duration && screenName2 == lastScreenName) {
            return
        }

        // Use VWO Insights to set the active screen
        VWOInsights.activeScreen = screenName

        // If elapsed realtime is below the SDK start time, the values and SDK state are logged and
        // the relative time is clamped to 0.
        val rawTime = SystemClock.elapsedRealtime()           // includes suspend
        var relativeTs = rawTime - SdkTimer.sdkStartTime
        if (relativeTs < 0) {
            val builder = LogText.start("SDKTimer - timeSinceReboot=", rawTime, " sdkStartTime=")
                .append(SdkTimer.sdkStartTime).append(" sessionId=").append(SessionInfo.sessionId)
                .append(" sdkState=")
            StateLog.appendStateAndLog(AppStateHolder, builder, VWOLog, "debug", false)
            relativeTs = 0L
        }

        // Timestamps
        val wallEpoch = System.currentTimeMillis()
        // Example: offsetMs 5000 and relativeTs 1200 give absTs 6200. Without a snapshot, the
        // start time falls back to relativeTs and the end time to absTs.
        val absTs = SessionInfo.offsetMs + relativeTs
        val eventStartTimeMs = timeSnapshot?.startMs ?: relativeTs
        val eventEndTimeMs = timeSnapshot?.endMs ?: absTs

        val screenViewEventID = MiscHelpers.randomUuid("randomUUID().toString()")
        val activityName = getCurrentScreenName()

        val allActivityInfoInScreenChange = ActivityTracker.getActivityInfos()
        // "From" is the second-to-last tracked activity and "to" is the last. With fewer than two
        // entries (or none), a default ActivityInfo stands in for the missing ones.
        val prevActivityInfo = if (allActivityInfoInScreenChange.isEmpty() ||
            allActivityInfoInScreenChange.size == 1
        ) ActivityTracker.ActivityInfo() else
            allActivityInfoInScreenChange[allActivityInfoInScreenChange.size - 2]
        val activityNameFrom = prevActivityInfo.name
        val activeActivityInfo =
            if (allActivityInfoInScreenChange.isEmpty()) ActivityTracker.ActivityInfo() else
                allActivityInfoInScreenChange[allActivityInfoInScreenChange.size - 1]
        val activityNameTo = activeActivityInfo.name

        // If it is excluded screen then don't track it
        val isExcludedScreen = VwoHelpersKt.isExcludedScreen(screenName2)

        val vwoScreenChangeEvt = ScreenChangeEvent(
            screenViewEventID,
            activityName,
            eventEndTimeMs,
            eventStartTimeMs,
            null,
            activityNameFrom,
            activityNameTo,
            isExcludedScreen
        )

        // Dedupe state is updated after the event is built and before it is dispatched.
        lastCaptureTime = System.currentTimeMillis() // Update the last capture time
        lastScreenName = screenName2

        EventBus.dispatchEvent(vwoScreenChangeEvt)
    }

    /**
     * Wraps the snapshot in a ScreenSnapshotTask and hands it to RunnableDispatcher.execute.
     * Nothing is posted while capture is paused.
     */
    fun postScreenView(timeSnapshot: SdkTimer.TimeSnapshot?) {
        if (!isCapturing()) return
        val task = ScreenSnapshotTask(timeSnapshot)
        RunnableDispatcher.execute(task)
    }

    /**
     * Returns false and sends nothing while paused. Otherwise it keeps only the supported extra
     * types, stamps the CustomEvent with absolute and relative times, dispatches it and returns
     * true.
     */
    fun trackEvent(eventName: String, extrasRaw: Map<String, Any?>): Boolean {
        if (!isCapturing()) return false

        val extras = filterExtras(extrasRaw)

        val rawTime = SystemClock.elapsedRealtime()           // includes suspend
        var relativeTs = rawTime - SdkTimer.sdkStartTime
        if (relativeTs < 0) {
            val builder = LogText.start("SDKTimer - timeSinceReboot=", rawTime, " sdkStartTime=")
                .append(SdkTimer.sdkStartTime).append(" sessionId=").append(SessionInfo.sessionId)
                .append(" sdkState=")
            StateLog.appendStateAndLog(AppStateHolder, builder, VWOLog, "debug", false)
            relativeTs = 0L
        }

        // Timestamps
        val wallEpoch = System.currentTimeMillis()
        val absTs = SessionInfo.offsetMs + relativeTs
        val eId = MiscHelpers.randomUuid("randomUUID().toString()")

        var screenName = getCurrentScreenName()

        val prevEvent = CustomEvent(
            eId,
            screenName,
            absTs,
            relativeTs,
            null,
            eventName,
            extras
        )

        EventBus.dispatchEvent(prevEvent)
        return true
    }

    /**
     * Builds the same kind of timestamps and id as trackEvent. The resulting VwoSyncVisitorEvent
     * is stored directly through persistEvent instead of going through EventBus.
     */
    fun trackExtras(extrasRaw: Map<String, Any?>): Boolean {
        if (!isCapturing()) return false

        val extras = filterExtras(extrasRaw)

        val rawTime = SystemClock.elapsedRealtime()           // includes suspend
        var relativeTs = rawTime - SdkTimer.sdkStartTime
        if (relativeTs < 0) {
            val builder = LogText.start("SDKTimer - timeSinceReboot=", rawTime, " sdkStartTime=")
                .append(SdkTimer.sdkStartTime).append(" sessionId=").append(SessionInfo.sessionId)
                .append(" sdkState=")
            StateLog.appendStateAndLog(AppStateHolder, builder, VWOLog, "debug", false)
            relativeTs = 0L
        }

        // Timestamps
        val wallEpoch = System.currentTimeMillis()
        val absTs = SessionInfo.offsetMs + relativeTs
        val eId = MiscHelpers.randomUuid("randomUUID().toString()")

        var screenName = getCurrentScreenName()

        val prevEvent = VwoSyncVisitorEvent(
            eId,
            screenName,
            absTs,
            relativeTs,
            null,
            extras
        )

        persistEvent(prevEvent)
        return true
    }

    /**
     * EventEntity.create wraps the event with the current session id. Its fields are copied into
     * ContentValues, with isSynced stored as 1 or 0. The row goes into the Events table; a
     * platform SQLiteDatabase goes through the New Relic SQLiteInstrumentation.insert wrapper, and
     * any other database uses its own insert.
     */
    fun persistEvent(data: VisitEvent) {
        val db = LocalDatabaseController.getInstance().getDatabase()
        val env = EventEntity.create(data, SessionInfo.sessionId)

        val cv = ContentValues().apply {
            put("eventId", env.id)
            put("relativeTimestamp", env.relativeTimestamp)
            put("sessionTimestamp", env.sessionTimestamp)
            put("sessionId", env.sessionId)
            put("ssName", env.ssName)
            put("eventJson", env.eventJson)
            put("isSynced", if (env.isSynced) 1 else 0)
        }
        if (db is android.database.sqlite.SQLiteDatabase) {
            SQLiteInstrumentation.insert(db, "Events", null, cv)
        } else {
            db.insert("Events", null, cv)
        }
    }

    /**
     * Prefers VWOInsights.activeScreen unless it is blank. Otherwise it uses the tracked
     * activity's fully qualified class name, or "" when no activity is held.
     */
    fun getCurrentScreenName(): String {
        val currentActiveScreenName = VWOInsights.activeScreen
        if (!currentActiveScreenName.isBlank()) return currentActiveScreenName

        return getCurrentActivity()?.javaClass?.name ?: ""
    }

    /**
     * Lowercases with Locale.ROOT, the same way trackScreenChange builds its dedupe key.
     */
    fun getNormalizedScreenName(): String {
        return getCurrentScreenName().lowercase(Locale.ROOT)
    }

    /**
     * Keeps only Int, Boolean, String, Float, Double, JSONObject and JSONArray values; nulls and
     * any other type are dropped. Example: {"a": 1, "b": 2L, "c": null} becomes {"a": 1}.
     */
    fun filterExtras(raw: Map<String, Any?>): Map<String, Any> =
        buildMap {
            for ((k, v) in raw) {
                if (v is Int || v is Boolean || v is String ||
                    v is Float || v is Double ||
                    v is JSONObject || v is JSONArray) {
                    if (v != null) put(k, v)
                }
            }
        }
}
