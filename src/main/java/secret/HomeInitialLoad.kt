/*
 * Starts the home screen's initial load by requesting multi-billing dates, then forwards remote
 * config results to the view model as intents.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel

suspend fun HomeInitialLoad(viewModel: HomeViewModel){

    viewModel.multiBillingUseCase.getMultiBillingDates(
        onResponse = { viewModel.handleAction(HomeIntent.GetMultiBillingResponse(it)) },
        onError = { viewModel.handleAction(HomeIntent.GetMultiBillingNoDataResponse) }
    )

    // Collect suspends until the flow completes, so it has to stay the last step.
    viewModel.remoteConfig.remoteConfigState.collect { isSuccess ->
        viewModel.handleAction(HomeIntent.HandleRemoteConfig(isSuccess))
    }

}
