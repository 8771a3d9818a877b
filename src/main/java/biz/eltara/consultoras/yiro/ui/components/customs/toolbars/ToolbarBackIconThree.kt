/*
 * Draws the same left-chevron drawable as a Material icon labelled "backIcon".
 */
package biz.eltara.consultoras.yiro.ui.components.customs.toolbars

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import biz.eltara.consultoras.yiro.R

/* BEG Toolbar - Back Button */

@Composable
fun ToolbarBackIconThree() {
    // The inherited content-color tint replaces the drawable's own colors.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_left_primary_yiro_sdk),
        contentDescription = "backIcon"
    )
}
