/*
 * Records the order in which activities come to the front, as a shared list of names with
 * timestamps. Each started activity has an ActivityTask with argument 1 posted to its main looper
 * 80 ms later. recordActivity measures the time since the SDK start, builds a TimeSnapshot from it
 * and adds an entry to ActivityTracker's list. An entry is skipped when its name equals the last
 * one recorded.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import com.fensaza.insights.events.VWOLog

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // A new Handler is created on every start, so each start posts its own delayed task.
        Handler(activity.mainLooper).postDelayed(ActivityTask(activity, 1), 80L)
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        fun recordActivity(activity: Activity) {
            val name = activity.javaClass.name
            val timeSinceReboot = SystemClock.elapsedRealtime()
            val timeSinceStart = run {
                // Both times come from elapsedRealtime-style values, so a reading earlier than
                // sdkStartTime makes diff negative. That case is logged at debug level with the
                // session id and SDK state, then clamped to 0. For example, a reading of 500
                // against a start of 700 gives -200, which becomes 0.
                val diff = timeSinceReboot - SDKTimer.sdkStartTime
                if (diff < 0L) {
                    val log = VWOLog
                    val builder = LogTextBuilder.start("SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime=")
                        .append(SDKTimer.sdkStartTime)
                        .append(" sessionId=")
                        .append(SessionInfo.sessionId)
                        .append(" sdkState=")
                    SdkStateLogger.logWithState(SdkStateHolder.sdkState, builder, log, "debug", false)
                    0L
                } else {
                    diff
                }
            }

            // The last argument adds the elapsed time to the session's last update, e.g. 1000 +
            // 250 = 1250.
            val timeSnapshot = SDKTimer.TimeSnapshot(
                SDKTimer.sdkStartTime,
                timeSinceStart,
                System.currentTimeMillis(),
                timeSinceReboot,
                SessionInfo.sessionLastUpdatedTime + timeSinceStart
            )

            val activityInfo = ActivityTracker.ActivityInfo(name, timeSnapshot.timeSinceEpoch)

            val activityInfos = ActivityTracker.getActivityInfos()
            // Only a repeat of the last entry is dropped: starts A, A, B give [A, B], but A, B, A
            // keeps all three.
            if (activityInfos.isEmpty()) {
                activityInfos.add(activityInfo)
            } else {
                if (activityInfos.last().name != name) {
                    activityInfos.add(activityInfo)
                }
            }
        }
    }
}
