/*
 * Sets the view model's loader state, requests festival config for the campaign from
 * consultoraUtils, and passes each emitted result to FestivalConfigCollector.
 */
package secret

import com.oblavan.home.search.viewModels.SearchLandingViewModel

class FestivalConfigLoader(private val viewModel: SearchLandingViewModel) {
    suspend fun load() {
        viewModel.showLoaderState.value = true
        val apiData = viewModel.getFestivalConfigUseCase.invoke(
            viewModel.consultoraUtils.campaign.toString()
        )
        // collect suspends until the flow completes, so load returns only after every emission has
        // been handled.
        apiData.collect(
            FestivalConfigCollector(viewModel)
        )
    }
}
