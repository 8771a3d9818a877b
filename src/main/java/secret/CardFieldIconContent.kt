/*
 * Composable content that draws the icon for the given drawable resource and sends clicks to the
 * shared IconClickAction handler.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

class CardFieldIconContent(
    private val iconResId: Int
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.clickable(onClick = IconClickAction)
        // No content description is given, so accessibility services treat this icon as
        // decorative.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = modifier
        )
    }
}
