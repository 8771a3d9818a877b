/*
 * Keeps a record of start and resume times for each live activity so that the top one can be
 * found. Creation adds a record and clears the last stored screenshot. Start and resume stamp the
 * current time, while pause and stop reset the matching field to -1, and destroy drops the record.
 * Resume and pause are also passed on to ScreenShotController. getTopActivity sorts a copy of the
 * records with compareRecords and returns the first one unless it has been stopped.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fensaza.insights.screenshot.ScreenShotController

class ActivityLifecycleTracker2 : Application.ActivityLifecycleCallbacks {
    class ActivityRecord(val activity: Activity) {
        var startedAt: Long = 0
        var resumedAt: Long = 0
    }

    val activities: HashMap<Activity, ActivityRecord> = HashMap()

    fun getTopActivity(): Activity? = if (activities.isEmpty()) {
        null
    } else {
        // Sorts a copy so the map is left unchanged. For example, starts at 100 and 200 put 200
        // first, and with equal starts a resumedAt of 150 comes before -1.
        val records = ArrayList(activities.values).apply {
            sortWith(
                { r1, r2 -> compareRecords(r1, r2) }
            )
        }
        // -1 sorts below every real timestamp and below the initial 0, so the first record has -1
        // only when every record is stopped, and then null is returned.
        records[0].takeIf { it.startedAt != -1L }?.activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new instance gets a fresh record with both times at 0.
        activities[activity] = ActivityRecord(activity)
        val preferencesStore = PreferencesStore(activity.applicationContext)
        preferencesStore.clearLastScreenshot()
    }

    override fun onActivityStarted(activity: Activity) {
        // The safe call skips activities that have no record.
        activities[activity]?.startedAt = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        activities[activity]?.resumedAt = System.currentTimeMillis()
        ScreenShotController.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        activities[activity]?.resumedAt = -1
        ScreenShotController.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        activities[activity]?.startedAt = -1
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Dropping the record means a destroyed activity can no longer be returned as the top one.
        activities.remove(activity)
    }

    companion object {
        // Most recently started first, ties broken by most recently resumed.
        @JvmStatic
        fun compareRecords(r1: ActivityRecord, r2: ActivityRecord): Int =
            r2.startedAt.compareTo(r1.startedAt).takeIf { it != 0 } ?: r2.resumedAt.compareTo(
                r1.resumedAt
            )
    }
}
