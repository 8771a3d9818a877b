package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

class ReferAndWinCompetitionLoader(
    private val viewModel: ReferAndWinViewModel
) {
    suspend fun load(): Unit {
        // Loading is emitted before the use case runs, so the UI shows progress first.
        viewModel.emitLoading()
        val competitionInfo = viewModel.referralsUseCases.getCompetitionInfoUseCase()
        competitionInfo.collect {
            // As with the referrals list, SUCCESS fills only a screen already in LoadedData; every
            // other status ends loading, keeping any data already shown.
            if (it.status == Resource.Status.SUCCESS) {
                (viewModel.currentState.referAndWinViewState as? ReferAndWinViewStates.LoadedData)
                    ?.let { state -> viewModel.emitViewState(LoadedDataStateUpdate(state, it)) }
            } else {
                viewModel.emitViewState(EmitLoadedDataLambda)
            }
        }
        return Unit
    }
}
