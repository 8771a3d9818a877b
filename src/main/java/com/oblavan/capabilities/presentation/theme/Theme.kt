package com.oblavan.capabilities.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The light Material 3 scheme built on the brand purple.
 */
private val LightColorScheme = lightColorScheme(
    primary = md_theme_light_primary,
    onPrimary = md_theme_light_onPrimary,
    secondary = secondary,
    onSecondary = white,
    background = md_theme_light_background,
    onBackground = text_black,
    surface = white,
    onSurface = text_black,
    error = text_error_red,
    onError = white,
    outline = outline_gray
)

/**
 * The app's Material theme. The app has only a light scheme, so [darkTheme] is taken for the
 * callers' sake and the light scheme is used either way.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = typography,
        content = content
    )
}
