/*
 * Composable lambda that draws the hamburger-menu drawable as an Image described as "Menu", usable
 * as a composable slot.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

val MenuIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_hamburger_menu),
        contentDescription = "Menu",
    )
}
