package secret

import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl

/**
 * Forwards every totalResults emission to a SearchFilterFlowCollector.
 */
internal class SearchResultsCollector(
    private val useCase: SearchPaginationUseCaseImpl,
) {
    suspend fun collectResults() {
        val totalResults = useCase.searchRepo.totalResults
        // A shared flow never completes, so this suspends for as long as the caller's scope lives.
        totalResults.collect(SearchFilterFlowCollector(useCase, 1))
    }
}
