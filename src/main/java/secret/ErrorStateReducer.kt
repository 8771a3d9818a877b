/*
 * Reducer that replaces the data of any current view state with an error state that has the loader
 * hidden.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

object ErrorStateReducer : (CaminoBrillanteViewState) -> CaminoBrillanteViewState {
    override fun invoke(viewState: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return viewState.copy(CaminoBrillanteViewStates.Error(showLoader = false))
    }
}
