/*
 * Keeps the search state in step with the repository's filter stream. Each emitted filter list
 * replaces the stored filters and resets the selections to an empty list for every group title.
 */
package secret

import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl
import kotlinx.coroutines.flow.update

class SearchFiltersCollector(
    private val useCase: SearchPaginationUseCaseImpl
) {

    suspend fun collectFilters() {
        useCase.searchRepo.filters.collect { filters ->
            useCase.state.update {
                it.copy(
                    filters = filters,
                    selectedFilters = filters.associate { filter ->
                        filter.groupTitle to emptyList()
                    }
                )
            }
        }
    }
}
