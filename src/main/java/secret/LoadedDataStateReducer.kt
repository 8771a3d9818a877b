package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteViewState
import com.oblavan.caminobrillante.intents.CaminoBrillanteViewStates
import com.oblavan.caminobrillante.viewmodels.defaultEasAvatars

object LoadedDataStateReducer :
    (CaminoBrillanteViewState) -> CaminoBrillanteViewState {

    /**
     * Replaces data with fresh LoadedData: editing mode off, default avatars restored; other
     * view-state fields are kept.
     */
    override fun invoke(data: CaminoBrillanteViewState): CaminoBrillanteViewState {
        return data.copy(
            data = CaminoBrillanteViewStates.LoadedData(
                isEditingMode = false,
                easAvatars = defaultEasAvatars
            )
        )
    }
}
