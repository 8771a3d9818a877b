/*
 * Reducer that replaces the update-email view state with a LoadedData built from the screen data,
 * and takes the loader flag from isLoaderVisible. Other fields of the incoming state are kept
 * through copy.
 */
package secret

import com.oblavan.home.view.profile.intents.UpdateEmailViewState
import com.oblavan.home.view.profile.intents.UpdateEmailViewStates
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel

class UpdateEmailViewStateMapper(
    private val screenData: UpdateEmailScreenDataModel,
) : (UpdateEmailViewState) -> UpdateEmailViewState {
    override fun invoke(state: UpdateEmailViewState): UpdateEmailViewState {
        return state.copy(
            updateEmailViewState = UpdateEmailViewStates.LoadedData(
                showLoader = screenData.isLoaderVisible,
                data = screenData
            )
        )
    }
}
