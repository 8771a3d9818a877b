/*
 * Collects prize detail results and folds them into the refer-and-win view model's state. On
 * success it updates the loaded state's heading and tabs. Any other status replaces the view state
 * with an unknown error.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

import kotlinx.coroutines.flow.FlowCollector

class ReferAndWinStateCollector(private val viewModel: ReferAndWinViewModel) : FlowCollector<Resource<ArrayList<PrizeDetailModel>>> {

    override suspend fun emit(value: Resource<ArrayList<PrizeDetailModel>>) {
        when (value.status) {
            // A success that arrives while the view state is not LoadedData emits nothing. The
            // heading comes from the first prize's card heading, falling back to empty when the
            // data is null or empty.
            Resource.Status.SUCCESS -> {
                (viewModel.currentState.referAndWinViewState as? ReferAndWinViewStates.LoadedData)
                    ?.let { prevState ->
                        viewModel.emitViewState { state ->
                            state.copy(
                                referAndWinViewState = prevState.copy(
                                    heading = value.data?.firstOrNull()?.cardHeading ?: String.EMPTY,
                                    tabs = getPrizesDetail(value.data, viewModel.initialReferralType)
                                )
                            )
                        }
                    }
            }

            else -> {
                viewModel.emitViewState { state ->
                    state.copy(
                        referAndWinViewState = ReferAndWinViewStates.UnknownError
                    )
                }
            }
        }
    }
}
