package secret

import com.oblavan.home.viewmodels.HomeViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the digital catalog message data for the current campaign and collects it
 * with [HomeCatalogCollector]; does nothing when there is no campaign.
 */
class HomeCatalogLoader(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no campaign the use case is never invoked and nothing is collected.
        if (viewModel.consultoraUtils.getCampaign() == null) return
        // collect suspends until the flow completes.
        viewModel.digitalCatalogMessageDataUseCase.invoke(viewModel.consultoraUtils.getCampaign().toString())
            .collect(HomeCatalogCollector(viewModel, 3))
    }
}
