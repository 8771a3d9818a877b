/*
 * Lazy-list item content that shows a catalog shimmer placeholder with an S_vertical_spacing gap
 * above and below it.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.S_vertical_spacing
import com.oblavan.home.view.home.shimmer.CatalogShimmer

/**
 * Both spacers use the same height, so the gaps above and below are equal.
 */
internal val HomeShimmerSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(S_vertical_spacing))
    CatalogShimmer()
    Spacer(Modifier.height(S_vertical_spacing))
}
