/*
 * Shows the loader, then collects festival data into a collector given the reward flag; load
 * suspends until the flow completes.
 */
package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel

class SearchLandingFestivalLoader(
    private val viewModel: SearchLandingViewModel,
    private val shouldAddReward: Boolean,
) {
    suspend fun load() {
        viewModel.showLoaderState.value = true
        viewModel.festivalUseCase.getFestivalData().collect(FestivalResourceCollector(viewModel, shouldAddReward))
    }
}
