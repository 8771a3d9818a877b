/*
 * Turns a home view state into a loaded-data state by combining the given data model with
 * remote-config section metadata and the user's regional values from the view model; copy keeps
 * every other state field unchanged.
 */
package secret

import com.oblavan.capabilities.presentation.utils.validateSectionVisibility
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.intent.HomeViewState
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeDataModel
import com.oblavan.home.viewmodels.HomeViewModel

internal class HomeStateFilter(
    private val viewModel: HomeViewModel,
    private val dataModel: HomeDataModel,
) : (HomeViewState) -> HomeViewState {
    override operator fun invoke(it: HomeViewState): HomeViewState {
        // Sections are sorted by their order field before filtering, and a missing metadata list
        // becomes empty instead of null.
        val homeMetaData =
            viewModel.remoteConfig.remoteConfigState.value.homeMetaData?.sortedBy {
                it.order
            }.orEmpty().filter {
                // A section is kept only when validateSectionVisibility accepts its
                // countryVisibility for the current country, region and zone, with null codes
                // passed as empty strings.
                viewModel.consultoraUtils.countryIso.orEmpty()
                    .validateSectionVisibility(
                        viewModel.consultoraUtils.regionCode.orEmpty(),
                        viewModel.consultoraUtils.zoneCode.orEmpty(),
                        it.countryVisibility
                    )
            }
        return it.copy(
            currentState = HomeViewStates.LoadedData(
                false,
                homeDataModel = dataModel.copy(
                    homeMetaData = homeMetaData,
                    currencySymbol = viewModel.consultoraUtils.currencySymbol.getValueOrEmpty(),
                    isInsuperable = CommonExtensions.getValueOrFalse(
                        viewModel.consultoraUtils.isSetInsuperableEligible()
                    )
                )
            )
        )
    }
}
