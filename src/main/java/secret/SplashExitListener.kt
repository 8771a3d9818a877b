/*
 * Exit listener for the platform splash screen: when the splash leaves, it reapplies system bar
 * colours, bar-background drawing, contrast enforcement and bar appearance from the activity
 * theme, then sets decor fitting and hands a wrapped view to the app's own listener. Each
 * attribute is applied only when the theme resolves it, so unset attributes leave the window
 * unchanged. One TypedValue is reused for every lookup, so each branch reads it right after its
 * own resolve call.
 */
package secret

import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.window.SplashScreen
import android.window.SplashScreenView
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.splashscreen.ThemeUtils

internal class SplashExitListener(
    val host: SplashScreenController,
    val exitListener: androidx.core.splashscreen.SplashScreen.OnExitAnimationListener,
) : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(splashScreenView: SplashScreenView) {
        val tv = TypedValue()
        val activity = host.activity
        val theme = activity.theme
        val window: Window = activity.window
        if (theme.resolveAttribute(android.R.attr.statusBarColor, tv, true)) {
            window.statusBarColor = tv.data
        }
        if (theme.resolveAttribute(android.R.attr.navigationBarColor, tv, true)) {
            window.navigationBarColor = tv.data
        }
        if (theme.resolveAttribute(
                android.R.attr.windowDrawsSystemBarBackgrounds,
                tv,
                true
            )
        ) {
            // TYPE_NULL is 0, so any nonzero resolved value turns bar-background drawing on and 0
            // turns it off.
            if (tv.data != TypedValue.TYPE_NULL) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        if (theme.resolveAttribute(
                android.R.attr.enforceNavigationBarContrast,
                tv,
                true
            )
        ) {
            // Boolean attributes resolve to nonzero data when true, so 0 switches contrast
            // enforcement off.
            window.isNavigationBarContrastEnforced = (tv.data != 0)
        }
        if (theme.resolveAttribute(android.R.attr.enforceStatusBarContrast, tv, true)) {
            window.isStatusBarContrastEnforced = (tv.data != 0)
        }
        val decor: ViewGroup = window.decorView as ViewGroup
        ThemeUtils.Api31.applyThemesSystemBarAppearance(theme, decor, tv)
        // Removes any hierarchy listener from the decor, so later child changes are no longer
        // observed.
        decor.setOnHierarchyChangeListener(null)
        // The hierarchy listener's flag, which starts true, decides whether content is laid out
        // inside the system bar insets.
        window.setDecorFitsSystemWindows(host.hierarchyListener.isSplashScreenLegacy)
        // Called last, so the app's listener sees the window already restored.
        exitListener.onSplashScreenExit(SplashScreenViewProvider(splashScreenView, activity))
    }
}
