/*
 * Sets an out-of-stock reminder for a product and collects the resulting flow with
 * RelatedOffersCollector3.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel

suspend fun productReminderLambda(viewModel: OrderViewModel, product: Product) {
    val useCase = viewModel.outOfStockReminderUseCase
    // Uses the shared screen model's remind-me section when set, otherwise the current analytics
    // section.
    val section = orderScreenDataModel.remindMeThisOfferSection ?: AnalyticsSectionStack.getCurrentAnalyticsSection()
    val flow = useCase.setReminder(product, section)
    // Suspends until the flow completes, handing each emission to the collector.
    flow.collect(RelatedOffersCollector3(viewModel, product, 1))
}
