package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the data around the search results of a landing: the category list (Gana categories on
 * the Gana landing), and keeps the filter list and the product total in step with the paged
 * search. Suspends while the filter and total flows keep emitting.
 */
suspend fun LoadSearchLandingDataCoroutine(intent: SearchLandingIntent, viewModel: SearchLandingViewModel) {
    val landing = (intent as SearchLandingIntent.LoadSearchLandingScreen).plpLandingEnum
    coroutineScope {
        launch {
            viewModel.searchPaginationUseCase.filters.collect(SearchLandingCollector(viewModel, 1))
        }
        launch { SearchResultsCollectorJob(viewModel)() }
        viewModel.searchCategoryUseCase.searchCategoryData(landing == PLPLandingEnum.GANA_PLP)
            .collect(SearchLandingCollector(viewModel, 0))
    }
}
