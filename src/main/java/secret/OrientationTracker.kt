/*
 * Tracks screen orientation through activity lifecycle callbacks and checks it each time an
 * activity starts. When the orientation differs from the last one seen, listeners are told only if
 * the session start time is nonzero and AppStateHolder reports RUNNING, and otherwise a debug line
 * is logged. Apart from that check, AppHolder's stored orientation and screen size are refreshed.
 * Nothing happens until register is called, and only the first call has any effect.
 */
package secret

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import com.fensaza.insights.events.VWOLog

internal object OrientationTracker : Application.ActivityLifecycleCallbacks {
    private var registered = false

    /**
     * Starting at UNDEFINED means the first activity start in portrait or landscape counts as a
     * change.
     */
    private var lastOrientation: ScreenOrientation = ScreenOrientation.UNDEFINED

    private var currentOrientation: ScreenOrientation = ScreenOrientation.UNDEFINED

    val listeners: ArrayList<OrientationListener> by lazy {
        ArrayList()
    }

    fun register(application: Application) {
        // The flag makes repeat calls no-ops, so the callbacks are registered with the application
        // at most once.
        if (registered) return

        registered = true

        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        val newOrientation: ScreenOrientation =
            when (activity.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
                else -> ScreenOrientation.UNDEFINED
            }

        currentOrientation = newOrientation

        // For example, last PORTRAIT and new LANDSCAPE makes each listener get (PORTRAIT,
        // LANDSCAPE), while an unchanged value skips the whole block.
        if (lastOrientation != newOrientation) {
            val isSdkRunning = AppStateHolder.value.currentState == AppStateHolder.Status2.RUNNING
            val isSessionValid = SessionInfo.startTime != 0L

            if (isSessionValid && isSdkRunning) {
                for (listener in listeners) {
                    listener.onOrientationChanged(lastOrientation, currentOrientation)
                }
            } else {
                VWOLog.d(
                    tag = "debug",
                    message = "Did not log this orientation change. [ isSessionValid: $isSessionValid || isSdkRunning: $isSdkRunning ]",
                    false
                )
            }

            // The check is against AppHolder's own stored value, so the screen width and height
            // are read again only when that stored orientation is out of date.
            if (AppHolder.value.orientation != currentOrientation) {
                AppHolder.value.orientation = currentOrientation

                DeviceInfo2(AppContextHolder.application).run {
                    AppHolder.value.scaleX = screenWidth
                    AppHolder.value.scaleY = screenHeight
                }
            }
        }

        // This runs whether or not listeners were told, so a change skipped during an invalid
        // session is never reported later.
        lastOrientation = currentOrientation
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
