/*
 * Splash screen support built on the platform splash API. It applies the post-splash theme and
 * keeps the splash visible by cancelling frames while a condition holds. It also wraps exit
 * animation listeners. A hierarchy listener on the decor view records whether a
 * non-SplashScreenView child is added under the content view, and the pre-draw listener reads and
 * updates the shared keepOnScreen flag.
 */
package secret

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.window.SplashScreenView
import androidx.core.splashscreen.SplashScreen

internal class SplashScreenController(
    activity: Activity,
) : SplashScreenInstaller(activity) {
    val hierarchyListener = SplashScreenHierarchyListener(activity)

    /**
     * Holds the listener currently registered, so a later condition call can remove it first.
     */
    private var preDrawListener: KeepOnScreenPreDrawListener? = null

    /**
     * Starts true; only onPreDraw changes it, and once it is false nothing sets it back to true.
     */
    private var keepOnScreen = true

    override fun applyThemeAttributes() {
        val theme = activity.theme
        val typedValue = TypedValue()
        // Applies the post-splash theme with a scratch TypedValue before the hierarchy listener is
        // attached.
        theme.applyPostSplashTheme(typedValue)

        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }

    override fun setKeepOnScreenCondition(
        keepOnScreenCondition: SplashScreen.KeepOnScreenCondition
    ) {
        this.keepOnScreenCondition = keepOnScreenCondition
        val contentView: View = activity.findViewById(android.R.id.content)
        val viewTreeObserver = contentView.viewTreeObserver
        // Removing the previous listener leaves only one listener blocking draws; the isAlive
        // check avoids calling a dead observer, which would throw.
        preDrawListener.let { oldPreDrawListener ->
            if (oldPreDrawListener != null && viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(oldPreDrawListener)
            }
        }
        // The new listener is stored as it is added, so the next call can find and remove it.
        viewTreeObserver.addOnPreDrawListener(
            KeepOnScreenPreDrawListener(contentView).also { preDrawListener = it },
        )
    }

    override fun setOnExitAnimationListener(
        exitAnimationListener: SplashScreen.OnExitAnimationListener
    ) {
        // Registers with the platform splash screen, wrapping the given listener together with
        // this controller.
        activity.splashScreen.setOnExitAnimationListener(SplashExitListener(this, exitAnimationListener))
    }

    private inner class KeepOnScreenPreDrawListener(private val contentView: View) :
        ViewTreeObserver.OnPreDrawListener {
        /**
         * Returning false cancels the frame, keeping the content hidden while the condition holds.
         * The first frame after the condition turns false is also cancelled, and the listener
         * removes itself, so later frames draw normally.
         */
        override fun onPreDraw(): Boolean {
            return if (keepOnScreen) {
                keepOnScreen = keepOnScreenCondition.shouldKeepOnScreen()
                if (!keepOnScreen) {
                    contentView.viewTreeObserver.removeOnPreDrawListener(this)
                }
                false
            } else {
                true
            }
        }
    }

    inner class SplashScreenHierarchyListener(activity: Activity) :
        ViewGroup.OnHierarchyChangeListener {
        /**
         * Starts true and flips to false once a non-SplashScreenView child appears under the
         * content view.
         */
        var isSplashScreenLegacy = true

        /**
         * Content view id, read once at construction and matched against parents in
         * onChildViewAdded.
         */
        private val contentViewId = activity.findViewById<View>(android.R.id.content).id

        /**
         * Null parents, other parents and SplashScreenView children leave the flag unchanged.
         */
        override fun onChildViewAdded(parent: View?, child: View?) {
            if (
                parent != null &&
                    parent.id == contentViewId &&
                    !(child is SplashScreenView)
            ) {
                isSplashScreenLegacy = false
            }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
            // No-op
        }
    }
}
