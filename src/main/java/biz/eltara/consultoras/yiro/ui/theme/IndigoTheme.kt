/*
 * Defines the app's light Material palette and a theme that applies it with shared typography and
 * shapes. Outside previews it makes the system bars transparent with dark icons, and pads all
 * content clear of the bars and the on-screen keyboard.
 */
package biz.eltara.consultoras.yiro.ui.theme

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_300
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.shapes
import biz.eltara.consultoras.yiro.ui.components.slate_700
import biz.eltara.consultoras.yiro.ui.components.slate_800
import biz.eltara.consultoras.yiro.ui.components.typography
import biz.eltara.consultoras.yiro.ui.components.white

/**
 * Light palette only; no dark variant is chosen anywhere here, so the theme looks the same under
 * system dark mode.
 */
internal val lightColors: Colors = lightColors(
    primary = fuchsiaBlue_800,
    secondary = fuchsiaBlue_300,
    background = fuchsiaBlue_200,
    surface = white,
    onPrimary = white,
    onSecondary = fuchsiaBlue_800,
    onBackground = slate_700,
    onSurface = slate_800,
)

@SuppressLint("ContextCastToActivity")
@Composable
fun IndigoTheme(content: @Composable () -> Unit) {

    val view = LocalView.current
    // Skipped in layout previews (edit mode), where there is no Activity window to change; the
    // SideEffect reruns after every successful composition.
    if (!view.isInEditMode) {
        SideEffect {
            // Requires the view's context to be the Activity itself; the SuppressLint above
            // silences the warning about this cast.
            val window = (view.context as Activity).window
            window.statusBarColor = Color.Transparent.toArgb()
            window.navigationBarColor = Color.Transparent.toArgb()
            // Light appearance means dark icons, so they stay readable over the transparent bars.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = true
        }
    }

    MaterialTheme(
        colors = lightColors,
        typography = typography,
        shapes = shapes,
        content = {
            Box(modifier = Modifier
                .systemBarsPadding()
                .imePadding()
            ) {
                content()
            }
        }
    )
}
