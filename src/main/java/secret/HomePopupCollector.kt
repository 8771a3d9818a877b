/*
 * Checks remote config, then either returns at once or collects the home popup flow from the use
 * case into a HomeDataCollector.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class HomePopupCollector(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the remote-config state is not RemoteConfigData.
        val remoteData = viewModel.remoteConfig.remoteConfigState.value as RemoteConfigData
        val homePopup = remoteData.appGeneralConfig?.features?.restrictHomePopup

        // The popup is skipped for listed consultants in countries where the restriction is enabled.
        var listRestriction = true
        if (homePopup?.enabledByCountry?.get(viewModel.consultoraUtils.countryIso) == true) {
            // Example: with the country enabled and code 123 in the consultant list, this check
            // fails and true stays; with 123 absent, contains yields false and the popup loads.
            if (!(homePopup.consultant.isNotEmpty() && homePopup.consultant.contains(viewModel.consultoraUtils.consultoraCode.toString()))) {
                listRestriction = homePopup.consultant.contains(
                    viewModel.consultoraUtils.consultoraCode.toString()
                )
            }
        } else {
            listRestriction = false
        }
        if(listRestriction) return
        viewModel.homeUseCase.getHomePopup().collect(HomeDataCollector(viewModel, 6))
    }
}
