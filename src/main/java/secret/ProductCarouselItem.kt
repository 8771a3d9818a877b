/*
 * Builds the lazy-list item content for the home product carousel, choosing between two branches
 * by the loading flag in the loaded view state. While loading, it shows a shimmer and launches a
 * one-time effect that runs emitProductCarouselData with onItemAction. Once loaded, it launches a
 * different one-time effect; if offers exist, it renders ProductCarouselComponent with the offers,
 * the home content labels, the view model's country ISO and callbacks built from onItemAction. A
 * vertical spacer follows in every case.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.common.presentation.components.digitalcatalog.ProductCarouselComponent
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import kotlinx.coroutines.CoroutineScope
import com.oblavan.home.models.HomeContent
import com.oblavan.home.view.home.shimmer.ProductCarouselShimmer
import com.oblavan.home.viewmodels.HomeViewModel

internal class ProductCarouselItem(
    val loadedData: HomeViewStates.LoadedData,
    val onItemAction: (HomeIntent) -> Unit,
    val homeContent: HomeContent,
    val viewModel: HomeViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val data = loadedData.data
        if (data.isProductCarouselLoading) {
            ProductCarouselShimmer()
            // The effect lambda is remembered with onItemAction as its key, so recompositions with
            // the same callback reuse it. Because the LaunchedEffect is keyed on Unit, it starts
            // once each time this branch enters composition and is cancelled when the branch
            // leaves.
            val loadingEffect: suspend CoroutineScope.() -> Unit = remember(onItemAction) {
                { emitProductCarouselData(onItemAction) }
            }
            LaunchedEffect(Unit, loadingEffect)
        } else {
            // When the flag switches from loading to loaded, the loading branch leaves composition
            // and its effect is cancelled before this one starts.
            val loadedEffect = remember(onItemAction) {
                ProductCarouselTrackLambda(onItemAction)
            }
            LaunchedEffect(Unit, loadedEffect)
            // With an empty offer list, this item shows only the spacer below.
            if (!loadedData.data.productOfferList.isEmpty()) {
                val productOfferList: List<Product> = loadedData.data.productOfferList
                val eventTitleText = homeContent.eventTitleText
                val countryIso = viewModel.countryIso
                val productCarouselCustomCardLabel = homeContent.productCarouselCustomCardLabel
                // Each callback wrapper is remembered with onItemAction as its key, so it is
                // rebuilt only when that function instance changes.
                val onNavigateToProductDetail = remember(onItemAction) {
                    ProductCardClickLambda(onItemAction)
                }
                val onAddToCartButtonClicked = remember(onItemAction) {
                    AddToCartLambda6(onItemAction)
                }
                val productAddRemoveFromWishList = remember(onItemAction) {
                    CartQuantityChangeHandler3(onItemAction)
                }
                val onClickShowAllProducts = remember(onItemAction) {
                    ViewMoreClickAction3(onItemAction)
                }
                val onClickProduct = remember(onItemAction) {
                    ProductCardClickAction(onItemAction)
                }
                val onRemindMeClicked = remember(onItemAction) {
                    RemindMeAction(onItemAction)
                }
                ProductCarouselComponent(
                    productOfferList,
                    eventTitleText,
                    productCarouselCustomCardLabel,
                    countryIso,
                    onNavigateToProductDetail,
                    onAddToCartButtonClicked,
                    productAddRemoveFromWishList,
                    onClickShowAllProducts,
                    onClickProduct,
                    onRemindMeClicked
                )
            }
        }
        Spacer(Modifier.height(s_vertical_spacing))
    }
}
