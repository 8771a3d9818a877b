/*
 * Holds an already loaded landing state, an intent callback and a view model, so the landing
 * screen can be emitted later through a parameterless composable invoke.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.view.CaminoLandingScreen
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel

internal class CaminoLandingScreenContent(
    private val landingData: CaminoBrillanteViewStates.LoadedData,
    private val onAction: (CaminoBrillanteIntent) -> Unit,
    private val viewModel: CaminoBrillanteViewModel
) {
    @Composable
    operator fun invoke() {
        // Forwards all three held values unchanged.
        CaminoLandingScreen(landingData, onAction, viewModel)
    }
}
