package secret

import com.oblavan.home.viewmodels.HomeViewModel

import kotlinx.coroutines.CoroutineScope

// Collects the debt data for the current campaign, if there is one.
class HomeCampaignDebtCollector(val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Without a campaign nothing is collected. Otherwise this suspends until the debt flow
		// completes.
		if (viewModel.consultoraUtils.getCampaign() != null) {
			viewModel.debtUseCase.getDebtData()
				.collect(HomeResultCollector(scope, viewModel, 1))
		}
	}
}
