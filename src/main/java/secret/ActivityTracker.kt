/*
 * Owns the process-wide list of recorded activities and the one lifecycle callback instance. reset
 * empties the list and unregisters that callback.
 */
package secret

import android.app.Application

object ActivityTracker {

    @JvmField
    val activityInfosLazy: Lazy<ArrayList<ActivityInfo>> = lazy(ActivityListFactory)

    @JvmField
    val lifecycleCallbacks = ActivityLifecycleTracker()

    /**
     * The list is built on first read and the same instance is returned afterwards, so callers
     * mutate shared state.
     */
    fun getActivityInfos(): ArrayList<ActivityInfo> {
        return activityInfosLazy.value
    }

    fun reset(application: Application) {
        getActivityInfos().clear()
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    data class ActivityInfo(
        val name: String = "",
        val relativeTimestamp: Long = 0L
    )
}
