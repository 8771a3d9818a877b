/*
 * Shows CustomToolbarPurple in the IDE preview inside the system UI frame.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.toolbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

/**
 * The red-dominated sample wallpaper supplies the preview's dynamic colors.
 */
@Preview(wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE, showSystemUi = true)
@Composable
fun ToolbarCustomPurplePreview() {
    CustomToolbarPurple(
        {},
        "StartScreen"
    )
}
