/*
 * Sends exactly one BestSellingOffersListAnalytics intent, holding the screen's best-selling offer
 * list and a fixed label, through the supplied callback.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.models.OrderScreenDataModel

suspend fun sendBestSellingOffersAnalytics(
    sendIntent: (OrderIntent.BestSellingOffersListAnalytics) -> Unit,
    screenData: OrderScreenDataModel,
) {
    sendIntent.invoke(
        OrderIntent.BestSellingOffersListAnalytics(
            screenData.bestSellingOffersList,
            "pedido :: venta_2",
        ),
    )
}
