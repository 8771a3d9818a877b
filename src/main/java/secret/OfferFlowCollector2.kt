/*
 * A suspending block that collects the view model's currentPageIndex with an OfferFlowCollector
 * and stays suspended while collection runs.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

class OfferFlowCollector2(val viewModel: OfferViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentPageIndex.collect(OfferFlowCollector(viewModel, 0))
    }
}
