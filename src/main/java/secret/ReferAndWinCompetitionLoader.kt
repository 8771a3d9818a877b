package secret

import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

class ReferAndWinCompetitionLoader(
    private val viewModel: ReferAndWinViewModel
) {
    suspend fun load(): Unit {
        // Loading is emitted before the use case runs, so the UI shows progress first.
        viewModel.emitLoading()
        val competitionInfo = viewModel.referralsUseCases.getCompetitionInfoUseCase()
        competitionInfo.collect(ReferAndWinStateCollector(viewModel))
        return Unit
    }
}
