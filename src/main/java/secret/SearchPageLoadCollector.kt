/*
 * Collects the search repository's pageLoaded flow into a SearchFilterFlowCollector built with
 * this use case and 2.
 */
package secret

import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl

class SearchPageLoadCollector(private val useCase: SearchPaginationUseCaseImpl) {
    suspend fun collect() {
        useCase.searchRepo.pageLoaded
            .collect(SearchFilterFlowCollector(useCase, 2))
    }
}
