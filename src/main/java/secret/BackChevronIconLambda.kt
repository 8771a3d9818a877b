/*
 * Shared Compose icon content for a back button: draws the left chevron drawable in its own
 * colors, since tint is Unspecified.
 */
package secret

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R

internal val BackChevronIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.chevron_drop_left),
        contentDescription = "Back",
        tint = Color.Unspecified
    )
}
