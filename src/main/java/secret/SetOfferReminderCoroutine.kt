/*
 * Suspend lambda that sets an out-of-stock reminder for a product. It collects the flow the use
 * case returns into a TaggedFlowCollector, built with 15, the view model and the product.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.offerSections
import kotlinx.coroutines.CoroutineScope

class SetOfferReminderCoroutine(
    val viewModel: OfferViewModel,
    val product: Product
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The analytics section is remindMeThisOfferSection when it is non-null. Otherwise it
        // falls back to the current section from AnalyticsSectionStack.
        val flow = this.viewModel.outOfStockReminderUseCase
            .setReminder(
                this.product,
                offerSections.remindMeThisOfferSection
                    ?: AnalyticsSectionStack.getCurrentAnalyticsSection()
            )
        flow.collect(TaggedFlowCollector(15, this.viewModel, this.product))
    }
}
