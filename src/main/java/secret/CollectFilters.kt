/*
 * Subscribes to the pagination filters flow, ignoring every emitted value.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.flow.collect

private suspend fun OfferViewModel.collectFilters() {
    this.searchPaginationUseCase.filters.collect {}
}
