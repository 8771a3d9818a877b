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
 * Each product callback reports analytics under the given component. It falls back to
 * CarouselProductList only when null is passed explicitly. The default Empty is not null, so it is
 * reported as is.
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

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg_color)
    ) {
        // All three add-to-cart routes send AddProductToCart with buyNow false. Only opening
        // details sets isContinueBuying to true. "View all" always reports FilterOfferProductList
        // with eventSection and ignores the component argument.
        ProductCarouselComponent(
            cardBgColor = white,
            currentCountryISO = countryISO,
            productViewAllText = stringResource(id = R.string.see_more_offers),
            productList = productList,
            title = carouselTitle,
            onClickProduct = {
                addToCartListener(
                    product = it,
                    buyNow = false,
                    action = AnalyticsSections.Action.AddProductToCart,
                    component = component ?: AnalyticsSections.Component.CarouselProductList,
                    userIntent = userIntent,
                    isContinueBuying = false
                )
            },
            onClickNavigateDetails = { product ->
                addToCartListener(
                    product = product,
                    buyNow = false,
                    action = AnalyticsSections.Action.AddProductToCart,
                    component = component ?: AnalyticsSections.Component.CarouselProductList,
                    userIntent = userIntent,
                    isContinueBuying = true
                )
            },
            onClickCardAddToCart = { product ->
                addToCartListener(
                    product = product,
                    buyNow = false,
                    action = AnalyticsSections.Action.AddProductToCart,
                    component = component ?: AnalyticsSections.Component.CarouselProductList,
                    userIntent = userIntent,
                    isContinueBuying = false
                )
            },
            onClickProductViewAll = {
                viewMoreClickListener(
                    eventSection = eventSection,
                    component = AnalyticsSections.Component.FilterOfferProductList,
                    action = AnalyticsSections.Action.ViewMore,
                    userIntent = userIntent
                )
            },
            onProductClick = {
                onProductClick(
                    product = it,
                    component = component ?: AnalyticsSections.Component.CarouselProductList,
                    userIntent = userIntent
                )
            },
            onOfferReminder = {
                if (it != null) {
                    // The reminder goes through the add-to-cart path with action OfferReminder. A
                    // null product sends no intent at all.
                    addToCartListener(
                        product = it,
                        buyNow = false,
                        action = AnalyticsSections.Action.OfferReminder,
                        component = component ?: AnalyticsSections.Component.CarouselProductList,
                        userIntent = userIntent,
                        isContinueBuying = false
                    )
                }
            },
        )
    }
}
