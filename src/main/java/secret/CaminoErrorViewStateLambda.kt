/*
 * Reducer that switches the Camino Brillante screen into its error view and keeps every other
 * field of the old state through copy.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

object CaminoErrorViewStateLambda : (CaminoBrillanteViewState) -> CaminoBrillanteViewState {
    override fun invoke(oldState: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return oldState.copy(
            brillanteViewState = CaminoBrillanteViewStates.Error(false)
        )
    }
}
