/*
 * Reducer that returns a copy of the view state with its first constructor property set to
 * CaminoBrillanteViewStates.Error(false), keeping the others.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates

private object ErrorViewStateReducer : (CaminoBrillanteViewState) -> CaminoBrillanteViewState {
  override fun invoke(it: CaminoBrillanteViewState): CaminoBrillanteViewState {
    return it.copy(
                CaminoBrillanteViewStates.Error(false)
            )
  }
}
