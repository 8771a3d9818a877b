package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.order.view.elements.CheckoutCarousels

/**
 * Passes every argument unchanged to CheckoutCarousels; a null items list goes through as is.
 */
@Composable
private fun CheckoutCarouselsLambda(
    onItemClick: (Ecom) -> Unit,
    title: String,
    subtitle: String,
    items: List<Ecom>?,
    component: AnalyticsSections.Component,
    label: String,
) = CheckoutCarousels(onItemClick, title, subtitle, items, component, label)
