/*
 * Collects the total-results flow of the search pagination use case into a landing collector for
 * the view model, and suspends until that flow ends.
 */
package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel

internal class SearchResultsCollectorJob(private val viewModel: SearchLandingViewModel) {
    suspend operator fun invoke() {
        viewModel.searchPaginationUseCase.totalResults.collect(
            collector = SearchLandingCollector(viewModel, 2)
        )
    }
}
