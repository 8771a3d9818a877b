/*
 * Asks the view model's use case for discount scale data matching one query, then collects the
 * result with a DiscountScaleCollector bound to the same view model.
 */
package secret

import com.oblavan.order.discountscale.models.DiscountScaleDataQuery
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel

class DiscountScaleCollector2(val viewModel: DiscountScaleViewModel, val query:
    DiscountScaleDataQuery) {
    suspend fun collect() {
        val flow = viewModel.discountScaleUseCase.getDiscountScaleData(query)
        flow.collect(DiscountScaleCollector(viewModel))
    }
}
