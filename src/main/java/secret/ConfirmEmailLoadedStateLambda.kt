/*
 * Turns a confirm-email view state into the loaded-data state built from the captured screen
 * model, and copy leaves every other field of the state unchanged.
 */
package secret

import com.oblavan.home.view.profile.intents.ConfirmEmailViewState
import com.oblavan.home.view.profile.intents.ConfirmEmailViewStates
import com.oblavan.home.view.profile.model.ConfirmEmailScreenDataModel

class ConfirmEmailLoadedStateLambda(
    private val model: ConfirmEmailScreenDataModel,
) : (ConfirmEmailViewState) -> ConfirmEmailViewState {
    /**
     * The loader flag is taken from the model, and the model itself is also passed as data.
     */
    override operator fun invoke(state: ConfirmEmailViewState) = state.copy(
        confirmEmailViewState = ConfirmEmailViewStates.LoadedData(
            model.isLoaderVisible, data = model
        )
    )
}
