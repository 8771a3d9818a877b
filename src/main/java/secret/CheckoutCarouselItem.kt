/*
 * Draws one item of the checkout list: a large vertical gap, a one-shot effect built from the
 * order data, and a product carousel titled buy again or recommended offers depending on the first
 * product's group rule.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CheckoutCarousels
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * Checkout list item with the "buy again" or recommended-offers product carousel.
 */
class CheckoutCarouselItem(
    private val onProductClick: (OrderIntent) -> Unit,
    private val viewModel: OrderViewModel,
    private val orderData: OrderScreenDataModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // Keyed on Unit, the effect starts once when the item enters composition and is not
        // restarted by recomposition or by new orderData.
        LaunchedEffect(Unit, LaunchOrderEffect(onProductClick, orderData, null))
        // The comparison ignores case: a first product with groupRules "ba" picks buy_again, while
        // a null or empty list, or a null rule, compares false and picks recommended_offers.
        val recommendedOffers =
            if (orderData.productList?.getOrNull(0)?.groupRules.equals("BA", true))
                R.string.buy_again else R.string.recommended_offers
        CheckoutCarousels(
            userIntent = onProductClick,
            countryISO = viewModel.countryIso,
            carouselTitle = stringResource(id = recommendedOffers),
            productList = orderData.productList.orEmpty(),
            component = AnalyticsSections.Component.CheckoutGana,
            eventSection = "pedido"
        )
    }
}
