/*
 * Reducer that copies the given view state, replacing its first field with a LoadedData built from
 * false and the product-detail tag as data.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.PRODUCT_DETAIL_STATE_TAG

object LoadedDataStateReducer2 : Function1<CaminoBrillanteViewState, CaminoBrillanteViewState> {
    public override operator fun invoke(state: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return state.copy(CaminoBrillanteViewStates.LoadedData(false, data = PRODUCT_DETAIL_STATE_TAG))
    }
}
