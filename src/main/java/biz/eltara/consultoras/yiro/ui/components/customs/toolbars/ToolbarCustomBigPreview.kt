/*
 * Shows CustomToolbarBig in the IDE preview inside the system UI frame.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.toolbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true)
@Composable
fun ToolbarCustomBigPreview() {
    // The two-argument callback ignores both arguments.
    CustomToolbarBig(
        { _, _ -> },
        "StartScreen"
    )
}
