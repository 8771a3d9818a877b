package biz.eltara.consultoras.yiro.ui.components.customs.toolbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * showSystemUi draws the status and navigation bars around the toolbar.
 */
@Preview (showSystemUi = true)
@Composable
fun ToolbarTopMenuPreview() {
    // First parameter is left at its default value
    TopMenuToolbar(
        title = "alo",
        sendEvent = {},
        openDrawer = {},
        onBackToApp = {}
    )
}
