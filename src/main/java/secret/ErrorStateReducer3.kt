package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

/**
 * Switches to Error with showLoader false; the rest of the state is copied.
 */
object ErrorStateReducer3 : (CaminoBrillanteViewState) -> CaminoBrillanteViewState {

    override fun invoke(state: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return state.copy(brillanteViewState = CaminoBrillanteViewStates.Error(showLoader = false))
    }
}
