package secret

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.core.splashscreen.ThemeUtils

/**
 * platformView must be assigned before any member is read or remove is called, or the lateinit
 * access throws.
 */
class SplashScreenViewDelegate(
    activity: Activity
) : SplashScreenController(activity) {

    lateinit var platformView: SplashScreenView

    override val splashScreenView: ViewGroup
        get() = platformView

    /**
     * Throws if the platform view has no icon view.
     */
    override val iconView: View
        get() = platformView.iconView!!

    /**
     * Falls back to 0 when the platform reports no icon animation duration.
     */
    override val iconAnimationDuration: Long
        get() = platformView.iconAnimationDuration?.toMillis() ?: 0L

    /**
     * When the icon animation started, in milliseconds since the epoch; 0 when the platform reports
     * no start.
     */
    override val iconAnimationStart: Long
        get() = platformView.iconAnimationStart?.toEpochMilli() ?: 0L

    /**
     * Does nothing; the view comes from platformView.
     */
    override fun show() {
    }

    override fun remove() {
        platformView.remove()
        // Re-apply the theme's system bar appearance to the window
        ThemeUtils.Api31.applyThemesSystemBarAppearance(activity.theme, activity.window.decorView)
    }
}
