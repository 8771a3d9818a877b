/*
 * Draws the drawer-menu drawable as a Material icon, tinted by the current content color.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.toolbars

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import biz.eltara.consultoras.yiro.R

/* BEG Toolbar - Menu Button */

@Composable
fun ToolbarDrawerMenuIcon() {
    // painterResource loads the drawable from resources during composition.
    Icon(
        painter = painterResource(id = R.drawable.ic_drawer_menu_yiro_sdk),
        contentDescription = "backIcon"
    )
}
