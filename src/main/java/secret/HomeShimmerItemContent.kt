/*
 * Placeholder content for one home screen lazy list item: an incentive shimmer with a spacer of
 * the theme's vertical spacing emitted before and after it.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.view.home.shimmer.IncentiveShimmer

/**
 * Lazy list item showing an incentive shimmer placeholder between two vertical spacers.
 */
@Composable
fun LazyItemScope.HomeShimmerItemContent() {
    Spacer(modifier = Modifier.height(s_vertical_spacing))
    IncentiveShimmer()
    Spacer(modifier = Modifier.height(s_vertical_spacing))
}
