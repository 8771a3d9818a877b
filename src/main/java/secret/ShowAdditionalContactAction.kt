/*
 * A click action that opens the additional-contact dialog. It sets the shared dialog flag and
 * title states, then sends a ShowAdditionalContact intent that carries the profile model.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

internal class ShowAdditionalContactAction(
    private val showDialogState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val model: ProfileArgumentDataModel,
    private val onContactSelected: (ProfileIntent.ShowAdditionalContact) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Both states are written before the intent is sent.
        showDialogState.value = true
        titleState.value = "Celular adicional"
        onContactSelected(ProfileIntent.ShowAdditionalContact("Agregar celular adicional", model))
    }
}
