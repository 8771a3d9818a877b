/*
 * Lazy list item used as a home loading placeholder: a banner shimmer, then a spacer of the
 * theme's vertical spacing so stacked items stay apart.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.home.view.home.shimmer.BannerShimmer

val HomeShimmerItem: @Composable LazyItemScope.() -> Unit = {
    BannerShimmer()
    Spacer(Modifier.height(l_vertical_spacing))
}
