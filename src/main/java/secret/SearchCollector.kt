/*
 * Collects search results and pushes the found products into the home screen state. On success it
 * copies the shared defaultHomeDataModel with the products, or with an empty list when none came
 * back, stores the copy back into that shared model and hands it to the view model; every other
 * status is ignored, leaving the state untouched.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.home.viewmodels.defaultHomeDataModel
import kotlinx.coroutines.flow.FlowCollector

class SearchCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<SearchResponse>> {
    override suspend fun emit(value: Resource<SearchResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // A null data, searchData or products value falls back to an empty list.
                val searchResult =
                    value.data
                        ?.searchData
                        ?.products
                        ?: emptyList()
                if (searchResult.isNotEmpty()) {
                    // appendIndexForAnalytics runs only when there are results, and before the
                    // list is stored in the model.
                    searchResult.appendIndexForAnalytics()
                    // Assigning the shared model first means later copies start from these
                    // products.
                    defaultHomeDataModel = defaultHomeDataModel.copy(products = searchResult)
                    viewModel.updateViewState(defaultHomeDataModel)
                } else {
                    defaultHomeDataModel = defaultHomeDataModel.copy(products = emptyList())
                    viewModel.updateViewState(defaultHomeDataModel)
                }
            }
            else -> {}
        }
    }
}
