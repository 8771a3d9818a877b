/*
 * Renders a full-width carousel of products on the checkout background and turns each carousel
 * callback into an OrderIntent passed to userIntent. Card and similar-offer taps open product
 * details flagged as coming from checkout. Add, remove and quantity changes become cart intents
 * tagged with eventSection and the component's value, while view-more and remind-me carry
 * eventSection alone.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.common.presentation.components.digitalcatalog.ProductCarouselComponent
import com.oblavan.order.intents.OrderIntent

/**
 * component defaults to AnalyticsSections.Component.Empty but is nullable, so an explicit null
 * sends a null origin into every cart intent through component?.value.
 */
@Composable
fun CheckoutCarousels(
    userIntent: (OrderIntent) -> Unit,
    countryISO: String,
    carouselTitle: String,
    productList: List<Product>,
    component: AnalyticsSections.Component? = AnalyticsSections.Component.Empty,
    eventSection: String,
) {

    // The Box only paints bg_color behind the carousel, which draws itself in white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg_color)
    ) {
        // Adds and removals go out under eventSection, with the component's value as the order
        // origin section. "View all" reports eventSection and opens Gana.
        ProductCarouselComponent(
            products = productList,
            title = carouselTitle,
            customCardLabel = stringResource(id = R.string.see_more_offers),
            countryIso = countryISO,
            onCardClick = { product ->
                userIntent(OrderIntent.NavigateToProductDetailsScreen(product, isFromCheckout = true))
            },
            onAddToCartClick = { product, quantity, options, onSuccess ->
                userIntent(
                    OrderIntent.GanaAddToCart(
                        product, quantity, true, eventSection, component?.value, options, onSuccess = onSuccess
                    )
                )
            },
            // The card's new count: 0 removes the line, any other count becomes the line's count.
            onRemoveFromCartClick = { product, quantity, onSuccess ->
                if (quantity <= 0) {
                    // The check is quantity <= 0, so a negative count also goes through the remove
                    // intent.
                    userIntent(OrderIntent.GanaRemoveFromCart(product, quantity, eventSection, component?.value, onSuccess))
                } else {
                    // A positive count reuses the add intent but passes false as its third
                    // argument and null options, so lowering a line from 3 to 2 sends
                    // GanaAddToCart with quantity 2.
                    userIntent(OrderIntent.GanaAddToCart(product, quantity, false, eventSection, component?.value, null, onSuccess = onSuccess))
                }
            },
            onViewMoreClickAction = { userIntent(OrderIntent.OnViewMoreClick(eventSection)) },
            onSimilarOfferClick = { product ->
                userIntent(
                    OrderIntent.NavigateToProductDetailsScreen(product, isSimilarOfferClicked = true, isFromCheckout = true)
                )
            },
            onRemindMeClick = { product ->
                // The reminder is asked under the carousel's section.
                userIntent(OrderIntent.ShowRemindMeThisOffer(product, eventSection))
            },
            color = white
        )
    }
}
