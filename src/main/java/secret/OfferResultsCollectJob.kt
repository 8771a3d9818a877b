/*
 * Suspends while collecting the pagination use case's total results into a GanaMenuCountCollector
 * that carries the onResults callback.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel

internal class OfferResultsCollectJob(
    private val viewModel: OfferViewModel,
    private val onResults: () -> Unit
) {

    suspend operator fun invoke() {
        viewModel.searchPaginationUseCase.totalResults.collect(
            GanaMenuCountCollector(14, onResults, viewModel)
        )
    }
}
