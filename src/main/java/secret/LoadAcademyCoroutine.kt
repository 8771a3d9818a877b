/*
 * Hands getMyAcademyData a MainScreenActionHandler built from the view model and 1, plus
 * LogDebugAction, and suspends until that call returns.
 */
package secret

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

// Lädt die MyAcademy-Daten für das MainViewModel.
class LoadAcademyCoroutine(
    @JvmField val viewModel: MainViewModel,
) {
    suspend fun load() {
        viewModel.myAcademyUseCase.getMyAcademyData(
            MainScreenActionHandler(viewModel, 1),
            LogDebugAction,
        )
    }
}
