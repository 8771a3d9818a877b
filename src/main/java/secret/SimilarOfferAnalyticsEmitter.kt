/*
 * Sends a similar-offer analytics intent carrying the order model's suggested replacement products
 * and two fixed labels.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel

internal class SimilarOfferAnalyticsEmitter(
    private val onAnalytics: (OrderIntent.SimilarOfferProductListAnalytics) -> Unit,
    private val model: OrderScreenDataModel,
) {
    fun emit() {
        // The second label is the first one with one extra segment added at the end.
        onAnalytics(
            OrderIntent.SimilarOfferProductListAnalytics(
                model.suggestedReplacementProductList,
                "pedido :: digitado :: sugerido",
                "pedido :: digitado :: sugerido :: variable",
            )
        )
    }
}
