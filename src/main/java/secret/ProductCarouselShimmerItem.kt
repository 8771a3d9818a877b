/*
 * Lazy-list item content that draws a product carousel shimmer and then a spacer of height
 * s_vertical_spacing. The LazyItemScope receiver limits its use to lazy list item content.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.home.view.home.shimmer.ProductCarouselShimmer

object ProductCarouselShimmerItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        ProductCarouselShimmer()
        Spacer(Modifier.height(s_vertical_spacing))
    }

}
