/*
 * Draws the sparkle drawable as a square at the theme's couple_large_internal_spacing size. The
 * AnimatedVisibilityScope receiver is not used, but it limits calls to code where that scope is
 * available, such as AnimatedVisibility content.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing

@Composable
fun AnimatedVisibilityScope.SparkleImageLambda() {
    // Accessibility services read out the content description, so this string also serves as the
    // image's spoken label.
    Image(
        painter = painterResource(R.drawable.ic_sparkle),
        contentDescription = "Sparkle Top Left",
        modifier = Modifier.size(couple_large_internal_spacing)
    )
}
