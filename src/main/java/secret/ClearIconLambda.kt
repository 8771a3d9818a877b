/*
 * Draws the close icon from R.drawable.ic_close in text_light_grey, described as "Clear" to
 * accessibility services.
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

@Composable
fun ClearIconLambda()
{
    // The size modifier fixes the icon at 16 dp, whatever the drawable's own size.
    Icon(
        modifier = Modifier
            .size(16.dp),
        tint = text_light_grey,
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "Clear"
    )
}
