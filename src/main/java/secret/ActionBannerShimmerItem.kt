/*
 * Places an action banner card shimmer in a lazy list item, between two spacers of
 * s_vertical_spacing height.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.view.home.shimmer.ActionBannerCardShimmer

/**
 * The LazyItemScope receiver means it can only be called from a lazy list item's content.
 */
@Composable
fun LazyItemScope.ActionBannerShimmerItem() {
    Spacer(modifier = Modifier.height(s_vertical_spacing))
    ActionBannerCardShimmer()
    Spacer(modifier = Modifier.height(s_vertical_spacing))
}
