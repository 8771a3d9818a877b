/*
 * Draws the hamburger menu drawable as an Image, with "Menu" as its description for screen
 * readers.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

@Composable
fun HamburgerMenuIconComposable() {
    Image(
        painter = painterResource(R.drawable.ic_hamburger_menu),
        contentDescription = "Menu"
    )
}
