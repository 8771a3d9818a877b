/*
 * Reducer that moves a screen state into its loaded form: it copies the incoming state and
 * replaces only the inner view state with loaded data holding the captured model.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel

class LoadDataStateReducer(
    private val model: CaminoBrillanteDataModel
) : (CaminoBrillanteViewState) -> CaminoBrillanteViewState {

    override fun invoke(
        state: CaminoBrillanteViewState
    ): CaminoBrillanteViewState {

        // Product category tabs are always hidden in the state this produces.
        return state.copy(
            brillanteViewState = CaminoBrillanteViewStates.LoadedData(
                showProductCategoryTabs = false,
                data = model
            )
        )
    }
}
