/*
 * Draws a sparkle icon as AnimatedVisibility content; the receiver scope lets it be passed
 * wherever that scope's content lambda is expected.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing_2

object SparkleImageContent {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // A theme spacing constant fixes the size, not the drawable's own dimensions.
        Image(painterResource(id = com.oblavan.capabilities.R.drawable.ic_sparkle), contentDescription = "Sparkle Center Right", modifier = Modifier.size(quintuple_internal_spacing_2))
    }
}
