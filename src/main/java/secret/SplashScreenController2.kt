/*
 * Adds a splash view to an activity's window and later detaches it. The view is created lazily on
 * first access through splashScreenView and then reused. Since addView rejects a view that already
 * has a parent, call removeSplashScreen before showing it again.
 */
package secret

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.splashscreen.R

public class SplashScreenController2(public val activity: Activity) {
    public val splashScreenLazy: Lazy<Any?> = lazy(SplashScreenViewInitializer(this, 15))

    public val splashScreenView: ViewGroup
        get() = splashScreenLazy.value as ViewGroup

    public val iconView: View
        get() = splashScreenView.findViewById(R.id.splashscreen_icon_view)

    public val iconAnimationDuration: Long
        get() = 0L

    public val iconAnimationStart: Long
        get() = 0L

    public fun showSplashScreen() {
        // If the root view is not a ViewGroup, contentView is null and nothing is added.
        val contentView: ViewGroup? = activity
            .findViewById<ViewGroup>(android.R.id.content)
            .rootView as? ViewGroup

        contentView?.addView(splashScreenView)
    }

    public fun removeSplashScreen() {
        val parent = splashScreenView.parent as? ViewGroup
        parent?.removeView(splashScreenView)
    }
}
