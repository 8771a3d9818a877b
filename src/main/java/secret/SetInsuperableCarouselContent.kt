package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.common.presentation.components.digitalcatalog.SetInsuperableCarousel
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.shimmer.ProductCarouselShimmer
import unnamed.SectionSpacer

class SetInsuperableCarouselContent(
    val loadedData: HomeViewStates.LoadedData,
    val onProductSelected: (SpecialOfferedProduct) -> Unit,
    val homeContent: HomeContent,
    val showCarouselLabel: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val data = loadedData.data

        // A null flag counts as disabled, so nothing is emitted for this section, not even the
        // spacer.
        if (data.isSetInsuperableEnabled == true) {
            when {
                // While the sets are loading, only the shimmer is shown; the tracking effect below
                // waits until loading ends.
                data.isSetInsuperablesLoading -> ProductCarouselShimmer()
                else -> {
                    // Keyed on Unit, this runs once each time this branch enters composition; a
                    // switch back to loading and out again runs it again.
                    LaunchedEffect(Unit) { secret.UnBeatableSetsTrackAction() }

                    // An empty product list shows no carousel, but the spacer below is still
                    // added.
                    if (data.unBeatableHomeProducts.isNotEmpty()) {
                        SetInsuperableCarousel(
                            products = data.unBeatableHomeProducts,
                            text = "Elige tu Set Insuperable y obtén más ganancias",
                            carouselLabel = homeContent.productCarouselCustomCardLabel,
                            onAddButtonTap = remember(onProductSelected) {
                                secret.AddUnbeatableProductToCartAction()
                            },
                            seeAllClicked = remember(onProductSelected) {
                                secret.NavigateToProductListingAction()
                            },
                            showCarouselLabel = showCarouselLabel,
                        )
                    }
                }
            }

            // The spacer is added whenever the section is enabled: while loading, with an empty
            // list, or with products.
            SectionSpacer(Modifier)
        }
    }
}
