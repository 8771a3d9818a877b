/*
 * Loads the quick view product list for an order item and passes each emitted value to
 * QuickViewStateCollector. The intent must be LoadQuickViewDetails, or the cast throws. Missing
 * codes become empty strings, and a null setId becomes Int.emptyValue().
 */
package secret

import com.oblavan.core.utils.emptyValue
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

suspend fun QuickViewDetailsLoader(viewModel: QuickViewViewModel, intent: QuickViewIntent) {
    viewModel.quickViewScreenUseCase.getProductList(
        (intent as QuickViewIntent.LoadQuickViewDetails).orderListItem.cuv.orEmpty(),
        intent.orderListItem.tipoEstrategiaCodigo.orEmpty(),
        intent.orderListItem.setId?.toInt() ?: Int.emptyValue()
    ).collect(QuickViewStateCollector(viewModel, intent))
}
