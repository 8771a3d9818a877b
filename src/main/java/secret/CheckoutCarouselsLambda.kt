package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.view.elements.CheckoutCarousels

/**
 * Passes every argument unchanged to CheckoutCarousels.
 */
@Composable
private fun CheckoutCarouselsLambda(
    onItemClick: (OrderIntent) -> Unit,
    title: String,
    subtitle: String,
    items: List<Product>,
    component: AnalyticsSections.Component,
    label: String,
) = CheckoutCarousels(onItemClick, title, subtitle, items, component, label)
