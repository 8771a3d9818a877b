/*
 * Holds an icon and a tint and draws them as a Material Icon when invoked, with the content
 * description fixed to "Visibility".
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class PasswordVisibilityIcon(
    private val icon: ImageVector,
    private val iconColor: Color
) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = "Visibility",
            tint = iconColor
        )
    }
}
