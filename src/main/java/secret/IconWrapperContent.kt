/*
 * Draws the painter as an icon with the given description, modifier and tint. It uses the Material
 * 2 Icon when kind is 0 and the Material 3 Icon otherwise.
 */
package secret

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun IconWrapperContent(
    kind: Int,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    tint: Color
) {
    // Only exactly 0 selects Material 2. For example, kind 1 and kind -1 both use Material 3.
    if (kind == 0) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint
        )
    } else {
        androidx.compose.material3.Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint
        )
    }
}
