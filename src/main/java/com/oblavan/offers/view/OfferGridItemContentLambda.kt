/*
 * Draws one offer product card in a lazy grid from the paged product at the given index, and draws
 * nothing while that slot is still a placeholder. Before drawing, it fills in the product's
 * discount percentage. When details published on ProductDetailsChannel carry the same cuv, it
 * stores them on the product and clears the channel. Every card callback is built from the same
 * selectedProductState, product and onProductClick.
 */
package com.oblavan.offers.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.capabilities.util.getProductCardHeightAdjustment
import com.oblavan.offers.viewmodels.OfferViewModel

import secret.AddToCartAction
import secret.AddToCartLambda4
import secret.NavigateToPdpAction
import secret.NavigateToPdpAction3
import secret.RemindMeOfferLambda6

class GridItemContentLambda(
    private val items: List<Product>,
    private val pagingItems: LazyPagingItems<Product>,
    private val viewModel: OfferViewModel,
    private val onProductClick: (Product) -> Unit,
    private val selectedProductState: MutableState<Product?>
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Indexing LazyPagingItems also tells Paging that this position was accessed, which can
        // start loading more pages; the result is null for a slot that is not loaded yet.
        val pagingItem = pagingItems[index]
        // run skips the whole card while the slot is null, and the discount below is rewritten on
        // every composition, not only the first.
        pagingItem?.run {
            // Compute discount percentage initially.
            pagingItem.discountPercentage =
                calculatePercentagesFromValue(pagingItem.tipoPersonalizacion, pagingItem.descuento)
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Collect the product details from the channel.
                val productDetails = ProductDetailsChannel.observer().collectAsState().value
                // If the CUV in the received details matches this product, update it.
                if (productDetails.cuv == pagingItem.cuv) {
                    // The product object held by the paging list is changed in place, so the
                    // details stay on it after the channel is reset.
                    pagingItem.pedidoDetalle = productDetails
                    // Reset the channel to its empty value.
                    ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
                }

                // cardHeight depends on this index and on the items currently loaded in the paging
                // snapshot.
                ProductCard(
                    product = pagingItem,
                    regionISOCode = viewModel.countryIso,
                    onClickProduct = NavigateToPdpAction(
                        selectedProductState,
                        pagingItem,
                        onProductClick
                    ),
                    onAddToCartClick = AddToCartLambda4(
                        selectedProductState,
                        pagingItem,
                        onProductClick
                    ),
                    onRemoveClick = AddToCartAction(
                        selectedProductState,
                        pagingItem,
                        onProductClick
                    ),
                    cardHeight = getProductCardHeightAdjustment(index, pagingItems.itemSnapshotList.items),
                    isOfferSection = true,
                    showLoyaltyAction = NavigateToPdpAction3(
                        selectedProductState,
                        pagingItem,
                        onProductClick
                    ),
                    onRemindMeThisOffer = remember(onProductClick) {
                        // Remembered with onProductClick as its key, so the same callback instance
                        // is reused across recompositions until onProductClick changes.
                        RemindMeOfferLambda6(
                            onProductClick,
                            selectedProductState
                        )
                    }
                )
            }
        }
    }
}
