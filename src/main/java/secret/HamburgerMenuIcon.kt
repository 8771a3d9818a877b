/*
 * Draws the hamburger menu drawable as an icon with a fixed size, taken from the theme's
 * extra-large vertical spacing.
 */
package secret

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge

@Composable
fun HamburgerMenuIcon() {
    // Color.Unspecified keeps the drawable's own colours instead of applying the default content
    // tint.
    Icon(
        painter = painterResource(id = R.drawable.ic_hamburger_menu),
        contentDescription = "Hamburger Menu",
        modifier = Modifier.size(verticalSpacingXLarge),
        tint = Color.Unspecified
    )
}
