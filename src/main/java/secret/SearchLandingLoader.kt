/*
 * Collects the search landing content flow and hands each emission to a SearchLandingEmitter for
 * this view model and intent; load returns once the flow ends.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchLandingLoader(
    private val intent: SearchLandingIntent,
    private val viewModel: SearchLandingViewModel
) {
    suspend fun load() {
        viewModel.searchLandingUseCase.getSearchLandingScreenContent().collect(SearchLandingEmitter(this.viewModel, this.intent))
    }
}
