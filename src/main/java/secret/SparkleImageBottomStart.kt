package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing

/**
 * The bottom-start sparkle of PositionedRandomSparkles. As an AnimatedVisibilityScope extension,
 * this can only be called inside animated-visibility content.
 */
@Composable
fun AnimatedVisibilityScope.SparkleImageBottomStart() {
    Image(
        painter = painterResource(R.drawable.ic_sparkle),
        contentDescription = "Sparkle Bottom Left",
        modifier = Modifier.size(couple_internal_spacing)
    )
}
