/*
 * Collects search Resource emissions and mirrors each status into the view model's
 * mutableSearchResultStatus. Only SUCCESS also stores the result and clears focus, in that order,
 * after the status is set.
 */
package secret

import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.common.model.search.response.SearchData
import com.oblavan.home.search.model.SearchResultStatus
import com.oblavan.home.search.viewModels.SearchListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SearchStatusCollector(
    private val viewModel: SearchListViewModel,
    private val focusManager: FocusManager
) : FlowCollector<Resource<SearchResponse>> {
    override suspend fun emit(value: Resource<SearchResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                viewModel.mutableSearchResultStatus.update {
                    SearchResultStatus.LOADING
                }
            }

            Resource.Status.SUCCESS -> {
                // A null response or null searchData is stored as an empty SearchData(), so the
                // result is never null after success.
                viewModel.mutableSearchResult.value = value.data?.searchData
                    ?: SearchData()

                // The result is written before the status becomes SUCCESS, so a reader reacting to
                // SUCCESS finds the new data already set.
                viewModel.mutableSearchResultStatus.update {
                    SearchResultStatus.SUCCESS
                }
                // Focus is cleared only on success, so loading, error and NONE leave the current
                // focus as it is.
                focusManager.clearFocus()
            }

            Resource.Status.ERROR -> {
                viewModel.mutableSearchResultStatus.update {
                    SearchResultStatus.ERROR
                }
            }

            Resource.Status.NONE -> {
                viewModel.mutableSearchResultStatus.update {
                    SearchResultStatus.NONE
                }
            }
        }
    }
}
