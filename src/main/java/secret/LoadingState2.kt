package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

/**
 * Switches the Camino Brillante screen to its loading state with the loader shown.
 */
object LoadingState2 : (CaminoBrillanteViewState) -> CaminoBrillanteViewState {
    override fun invoke(state: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return state.copy(brillanteViewState = CaminoBrillanteViewStates.InitialLoading(showLoader = true))
    }
}
