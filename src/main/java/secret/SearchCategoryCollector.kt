package secret

import com.oblavan.home.search.viewModels.SearchListViewModel

import kotlinx.coroutines.CoroutineScope

// Loads the category search flow and forwards every emission to the view model.
internal fun searchCategoryCollector(
    viewModel: SearchListViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.searchCategoryUseCase.searchCategoryData(false)
        .collect(IndexedFlowCollector(viewModel, 11))
}
