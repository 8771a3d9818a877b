package secret

import com.oblavan.home.viewmodels.HomeViewModel

// Loads the events for the current campaign and collects them; does nothing without a campaign.
private suspend fun collectGanaEvents(homeViewModel: HomeViewModel, value: String) {
    // A null campaign returns immediately, so no events are requested.
    val campaign = homeViewModel.consultoraUtils.campaign ?: return
    val campaignNumber = campaign.toInt()
    val getGanaEvents = homeViewModel.getGanaEventsDataUseCase
    // collect suspends until the flow completes.
    getGanaEvents(campaignNumber)
        .collect(TaggedFlowCollector(
            11, value, homeViewModel))
}
