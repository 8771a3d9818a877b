/*
 * Draws the close drawable as a 16 dp icon tinted with the theme's light grey colour, for use as a
 * clear control.
 */
package secret

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.text_light_grey

object ClearIconComposable {

    @Composable
    fun ClearIconComposable() {
        // The fixed "Clear" text is what screen readers announce for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Clear",
            modifier = Modifier.size(16.dp),
            tint = text_light_grey
        )
    }
}
