/*
 * Collects referral Resource emissions and turns each one into a view-state update on viewModel.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReferAndWinStatusCollector(
    val viewModel: ReferAndWinViewModel
) : FlowCollector<Resource<*>> {
    /**
     * Every status other than SUCCESS ends loading, keeping any data already shown.
     */
    override suspend fun emit(it: Resource<*>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // SUCCESS changes the state only when the current state is already LoadedData.
                // From any other state, a SUCCESS emits nothing.
                if (viewModel.currentState.referAndWinViewState is ReferAndWinViewStates.LoadedData) {
                    val state =
                        viewModel.currentState.referAndWinViewState as ReferAndWinViewStates.LoadedData
                    // ReferralsLoadedStateLambda receives both the current loaded state and the
                    // incoming resource.
                    viewModel.emitViewState(ReferralsLoadedStateLambda(state, it))
                }
            }

            else -> {
                viewModel.emitViewState(EmitLoadedDataLambda)
            }
        }
    }
}
