/*
 * Sets up an activity's splash screen from its theme. applyThemeAttributes reads the splash
 * background, animated icon and icon-size attributes into fields, then switches to the post-splash
 * theme if one is set. setOnExitAnimationListener builds the splash view from those fields, so
 * calling it before applyThemeAttributes gives the decor-view background and no icon.
 * setKeepOnScreenCondition adds a pre-draw listener on the content view. Both setters store their
 * argument in a field before handing this to the listener objects they register.
 */
package secret

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.splashscreen.MaskedDrawable
import androidx.core.splashscreen.R
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.`SplashScreen$Impl$setKeepOnScreenCondition$1`
import androidx.core.splashscreen.`SplashScreen$Impl$setOnExitAnimationListener$2`
import androidx.core.splashscreen.SplashScreenViewProvider

open class SplashScreenInstaller(val activity: Activity) {
    var themeBackgroundResId: Int? = null
    var themeBackgroundColor: Int? = null
    var animatedIcon: Drawable? = null
    var iconHasBackground: Boolean = false
    var keepOnScreenCondition: SplashScreen.KeepOnScreenCondition = DefaultKeepOnScreenCondition(24)
    var onExitAnimationListener: SplashScreen.OnExitAnimationListener? = null
    var viewProvider: SplashScreenViewProvider? = null

    open fun applyThemeAttributes() {
        // Despite its name, this is the activity's Theme, and every attribute lookup below goes
        // through it.
        val resources = activity.theme

        // A single TypedValue is reused for every lookup, including the one in
        // applyPostSplashTheme, so each resolveAttribute overwrites the previous result.
        val attrValue = TypedValue()

        if (resources.resolveAttribute(
                R.attr.windowSplashScreenBackground,
                attrValue,
                /* resolveRefs= */ true
            )
        ) {
            // Both are kept because setOnExitAnimationListener uses resourceId when it is nonzero
            // and otherwise falls back to data as a color.
            themeBackgroundResId = attrValue.resourceId
            themeBackgroundColor = attrValue.data
        }

        if (resources.resolveAttribute(
                R.attr.windowSplashScreenAnimatedIcon,
                attrValue,
                /* resolveRefs= */ true
            )
        ) {
            animatedIcon = resources.getDrawable(attrValue.resourceId)
        }

        if (resources.resolveAttribute(
                R.attr.splashScreenIconSize, attrValue, /* resolveRefs= */ true
            )
        ) {
            // The icon counts as having a background only when the size attribute resolves to
            // exactly the with-background dimension resource.
            iconHasBackground =
                attrValue.resourceId == R.dimen.splashscreen_icon_size_with_background
        }

        // This runs after the splash attributes are read, because it may replace the activity's
        // theme.
        applyPostSplashTheme(resources, attrValue)
    }

    open fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        keepOnScreenCondition = condition
        // The view is declared non-null, so a missing content view fails here with an exception.
        val content: View = activity.findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            `SplashScreen$Impl$setKeepOnScreenCondition$1`(this, content)
        )
    }

    open fun setOnExitAnimationListener(listener: SplashScreen.OnExitAnimationListener) {
        onExitAnimationListener = listener
        val splashScreenViewProvider = SplashScreenViewProvider(activity)
        val rawView = splashScreenViewProvider.view
        val backgroundResId = themeBackgroundResId
        val backgroundColor = themeBackgroundColor

        // The background is chosen in this order: a nonzero resource id, then a color, then the
        // decor view's own background. For example, a resource id of 0 with a color set uses the
        // color.
        if (backgroundResId != null && backgroundResId != 0) {
            rawView.setBackgroundResource(backgroundResId)
        } else if (backgroundColor != null) {
            rawView.setBackgroundColor(backgroundColor)
        } else {
            rawView.background =
                activity.window.decorView.background
        }

        // When there is no animated icon, the icon view is left untouched.
        animatedIcon?.let { iconDrawable ->
            val iconView = rawView.findViewById<ImageView>(R.id.splashscreen_icon_view)
            val maskRatio = 0.6666667f
            val iconBackgroundRatio: Float
            if (iconHasBackground) {
                val backgroundDrawable =
                    iconView.context.getDrawable(R.drawable.icon_background)
                // The result is a length in pixels, the mask ratio times the icon-size dimension;
                // for example, a dimension of 240 px gives 160 px.
                iconBackgroundRatio =
                    maskRatio * iconView.resources.getDimension(
                        R.dimen.splashscreen_icon_size_with_background
                    )
                // If the background drawable cannot be loaded, the icon is still masked, but no
                // background is set.
                backgroundDrawable?.let { drawable ->
                    iconView.background = MaskedDrawable(drawable, iconBackgroundRatio)
                }
            } else {
                iconBackgroundRatio = maskRatio * iconView.resources
                    .getDimension(R.dimen.splashscreen_icon_size_no_background)
            }
            iconView.setImageDrawable(
                MaskedDrawable(
                    iconDrawable, iconBackgroundRatio
                )
            )
        }

        // The exit listener is not called here; a layout-change listener on the splash view
        // receives this and the provider.
        rawView.addOnLayoutChangeListener(`SplashScreen$Impl$setOnExitAnimationListener$2`(this, splashScreenViewProvider))
    }

    fun applyPostSplashTheme(
        currentTheme: Resources.Theme,
        outValue: TypedValue
    ) {
        val hasPostThemeAttr = currentTheme.resolveAttribute(
            R.attr.postSplashScreenTheme, outValue, /* resolveRefs= */ true
        )
        // A resource id of 0 means no theme was resolved, so the current theme is kept.
        if (hasPostThemeAttr && outValue.resourceId != 0) {
            activity.setTheme(outValue.resourceId)
        }
    }
}
