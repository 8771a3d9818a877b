/*
 * Turns any view state into the error screen, replacing only the first copy field with an Error
 * built from false.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

object CaminoBrillanteErrorStateReducer :
    (CaminoBrillanteViewState) -> CaminoBrillanteViewState {
    override fun invoke(state: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return state.copy(CaminoBrillanteViewStates.Error(false))
    }
}
