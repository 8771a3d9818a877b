/*
 * Composes the Set Insuperable section of a lazy list from the loaded home data. Nothing, not even
 * the separator, appears unless the enabled flag is exactly true. While products load, a shimmer
 * stands in. Once loaded, a tracking effect runs, and the carousel appears only when there are
 * products.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.common.presentation.components.digitalcatalog.SetInsuperableCarousel
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.shimmer.ProductCarouselShimmer
import unnamed.ComposeLayoutHelper

class SetInsuperableCarouselContent(
    val loadedData: HomeViewStates.LoadedData,
    val onProductSelected: (HomeIntent) -> Unit,
    val homeContent: HomeContent,
    val showCarouselLabel: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val data = loadedData.data

        if (data.isSetInsuperableEnabled == true) {
            when {
                data.isSetInsuperablesLoading -> ProductCarouselShimmer()
                else -> {
                    // Keyed on Unit, the effect runs once each time this branch enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit, block = UnBeatableSetsTrackAction(onProductSelected))

                    if (data.unBeatableHomeProducts.isNotEmpty()) {
                        SetInsuperableCarousel(
                            products = data.unBeatableHomeProducts,
                            title = "Elige tu Set Insuperable y obtén más ganancias",
                            customCardLabel = homeContent.productCarouselCustomCardLabel,
                            onAddToCartClick = remember(onProductSelected) {
                                AddUnbeatableProductToCartAction(onProductSelected)
                            },
                            onViewMoreClickAction = remember(onProductSelected) {
                                NavigateToProductListingAction(onProductSelected)
                            },
                            enabled = showCarouselLabel,
                        )
                    }
                }
            }

            // The separator follows the section in every enabled state, including loading and an
            // empty product list.
            ComposeLayoutHelper.SectionSeparator(Modifier)
        }
    }
}
