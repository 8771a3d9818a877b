/*
 * Turns activity lifecycle callbacks into app-level create, foreground, background and exit events
 * for registered AppStateListeners. A count of started activities drives the transitions: the
 * first start means foreground, the last stop schedules background, and a destroy with nothing
 * started means exit. Configuration changes are ignored. The appCreated and destroyed flags
 * suppress the foreground or background event that would otherwise follow a create or an exit.
 */
package secret

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val listeners = CopyOnWriteArrayList<AppStateListener?>()
    @JvmField
    var startedCount = 0
    @JvmField
    var appCreated: Boolean = false
    @JvmField
    var destroyed: Boolean = false

    fun notifyListeners(reason: Int) {
        listeners.forEach {
            // A null entry ends the dispatch for all remaining listeners
            if (it == null) return
            when (reason) {
                ON_FOREGROUND -> it.onAppForeground()
                ON_BACKGROUND -> it.onAppBackground()
                ON_EXIT -> it.onAppExit()
                ON_CREATE -> it.onAppCreate()
            }
        }
    }

    /**
     * Recycles and clears every recorded MotionEvent whenever any activity pauses. Exceptions are
     * swallowed so the pause callback itself never fails.
     */
    override fun onActivityPaused(activity: Activity) {
        try {
            TouchEventRecorder.recentEvents.forEach { motionEvent ->
                motionEvent.recycle()
            }
            TouchEventRecorder.recentEvents.clear()
        } catch (e: Exception) {
        }
    }

    override fun onActivityResumed(activity: Activity) = Unit

    /**
     * A creation while nothing is started reports ON_CREATE once. The flag then blocks the
     * ON_FOREGROUND that the next start would send, so a cold launch yields create but not
     * foreground.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (startedCount == 0 && appCreated.not()) {
            appCreated = true
            notifyListeners(ON_CREATE)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && !activity.isChangingConfigurations && !appCreated) {
            notifyListeners(ON_FOREGROUND)
        }
        // Reset after every start, so a later return from background without a newly created
        // activity reports foreground.
        appCreated = false
    }

    override fun onActivityStopped(activity: Activity) {
        val activityName = activity.javaClass.name
        ActivityCache.cache.remove(activityName)
        destroyed = false
        startedCount--
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            // Background is reported 500 ms later on the main thread. It is dropped if an
            // activity started again or onActivityDestroyed marked the app as exited by then.
            // Configuration changes never count.
            mainHandler.postDelayed({ dispatchBackgroundIfIdle(this) }, 500)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            destroyed = true
            notifyListeners(ON_EXIT)
        }
    }

    companion object {
        private const val ON_EXIT = 1
        private const val ON_FOREGROUND = 2
        private const val ON_BACKGROUND = 3
        private const val ON_CREATE = 4

        fun dispatchBackgroundIfIdle(appLifecycleTracker: AppLifecycleTracker) {
            appLifecycleTracker.apply {
                if (!destroyed && startedCount == 0) {
                    notifyListeners(ON_BACKGROUND)
                }
            }
        }
    }
}
