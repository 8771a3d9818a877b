/*
 * Shows the checkout best-selling offers carousel inside a lazy list item and sends its offers
 * analytics when the item enters composition.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CheckoutCarousels
import com.oblavan.order.viewmodels.OrderViewModel

@Composable
fun LazyItemScope.CheckoutBestSellingCarouselItem(
    onItemClick: (OrderIntent) -> Unit,
    viewModel: OrderViewModel,
    screenData: OrderScreenDataModel
) {
    // Keyed on Unit, so the analytics send runs once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { sendBestSellingOffersAnalytics(onItemClick, screenData) }
    // Arguments are positional: country code, section title, offers list, analytics component and
    // a fixed tracking string.
    CheckoutCarousels(
        onItemClick,
        viewModel.countryIso,
        "Lo más vendido",
        screenData.bestSellingOffersList,
        AnalyticsSections.Component.CheckoutBestSelling,
        "pedido :: venta_2"
    )
}
