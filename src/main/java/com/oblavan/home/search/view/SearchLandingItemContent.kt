/*
 * Turns paged search results into product cards for a two-column lazy grid and maps each card
 * action onto a SearchLandingIntent sent through a single callback. SearchLandingItemContent
 * returns the per-cell composable. For each index it reads the paging item and the matching
 * products entry, then updates the item's discount and order detail in place before drawing
 * ProductCard. Stepper changes go through quantityChangeIntent, so the choice between zero and a
 * positive count is made in one place.
 */
package com.oblavan.home.search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductCard
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.util.calculatePercentagesFromValue
import com.oblavan.capabilities.util.getProductCardHeightAdjustment
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

import kotlin.jvm.internal.Ref

import secret.SimilarOfferClickHandler

/**
 * A card stepper's count as her order's new quantity: a count of zero takes the product out of the
 * cart; any other count is sent as the new quantity.
 */
fun quantityChangeIntent(product: Product, count: Int, eventSection: String, onSuccess: () -> Unit): SearchLandingIntent =
    if (count == 0) {
        SearchLandingIntent.RemoveFromCart(product, count, eventSection, onSuccess)
    } else {
        // The third argument is true only when the new count is above the quantity already in the
        // product's order detail, with a missing detail counting as 0. With 2 in the order, a
        // count of 3 gives true and a count of 1 gives false.
        SearchLandingIntent.AddToCart(
            product,
            count,
            count > (product.pedidoDetalle?.cantidad ?: 0),
            eventSection,
            null,
            onSuccess = onSuccess
        )
    }

/**
 * The grid calls the returned lambda with each cell's index, which must be valid for both items
 * and products.
 */
fun SearchLandingItemContent(
    products: List<Product?>,
    items: LazyPagingItems<Product>,
    viewModel: SearchLandingViewModel,
    showRewardPointsBanner: Ref.BooleanRef,
    callback: (SearchLandingIntent) -> Unit,
    sourceScreen: String,
): @Composable (LazyGridItemScope, Int) -> Unit = { pItemScope, index ->
    // Two-column grid: even items get the outer spacing on the start side, odd items on the end side
    val modifier = if (index % 2 == 0) {
        Modifier.padding(start = m_horizontal_spacing, end = zero_horizontal_spacing)
    } else {
        Modifier.padding(end = m_horizontal_spacing, start = zero_horizontal_spacing)
    }
    Box(modifier = modifier) {
        // Reading items by index also tells the paging library that this position was reached,
        // which can start loading more. A null placeholder leaves the padded box empty.
        val item = items[index]
        item?.let {
            val product = products[index]
            // A missing products entry skips the card even when the paging item is present.
            if (product == null) {
                return@let
            }
            // Recomputed from the personalization type and discount on every composition and
            // written onto the product object itself.
            it.discountPercentage = calculatePercentagesFromValue(
                it.tipoPersonalizacion,
                it.descuento
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                val itemDetails =
                    ProductDetailsChannel.observer().collectAsState().value
                // A detail published on the channel is applied only to the card whose cuv matches.
                // That card then publishes the empty value so the consumed detail no longer sits
                // in the channel.
                if (itemDetails.cuv == it.cuv) {
                    it.pedidoDetalle = itemDetails
                    ProductDetailsChannel.publish(PedidoDetalle.emptyValue)
                }
                // A tap opens product details with a fixed label. Choosing options always sends
                // AddToCart with the flag true and a new mutable copy of the options. The
                // remind-me lambda is remembered per callback, so it keeps its identity across
                // recompositions, and it always sends 0.
                ProductCard(
                    product = it,
                    countryIso = viewModel.getCountryIso(),
                    onClick = {
                        callback(
                            SearchLandingIntent.NavigateToProductDetailsScreen(
                                it,
                                "slp :: pdp",
                                sourceScreen,
                                false
                            )
                        )
                    },
                    onOptionSelected = { count, options, onSuccess ->
                        callback(
                            SearchLandingIntent.AddToCart(
                                it,
                                count,
                                true,
                                sourceScreen,
                                options.toMutableList(),
                                onSuccess = onSuccess
                            )
                        )
                    },
                    onQuantityChange = { count, onSuccess ->
                        callback(quantityChangeIntent(it, count, sourceScreen, onSuccess))
                    },
                    adjustment = getProductCardHeightAdjustment(
                        index,
                        items.itemSnapshotList.items
                    ),
                    onButtonClick = SimilarOfferClickHandler(
                        callback,
                        it,
                        sourceScreen = sourceScreen
                    ),
                    onRemindMeClick = remember(callback) {
                        { product: Product -> callback(SearchLandingIntent.ShowRemindMeThisOffer(product, 0)) }
                    }
                )
            }
        }
    }
}
