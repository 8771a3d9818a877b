package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel

object LoadedDataStateReducer :
    (CaminoBrillanteViewState) -> CaminoBrillanteViewState {

    /**
     * Replaces the view state with fresh LoadedData holding the current Camino Brillante data
     * model; other view-state fields are kept.
     */
    override fun invoke(data: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return data.copy(
            brillanteViewState = CaminoBrillanteViewStates.LoadedData(
                data = caminoBrillanteDataModel
            )
        )
    }
}
