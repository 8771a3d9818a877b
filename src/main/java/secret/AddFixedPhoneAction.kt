/*
 * Opens the fixed-phone extra contact. It flips the shown flag and sets the label first, then
 * sends a ShowAdditionalContact intent carrying the profile argument. Anything that reads the two
 * states sees them updated before the intent is handled.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class AddFixedPhoneAction(
    private val showAdditionalContact: MutableState<Boolean>,
    private val contactLabel: MutableState<String>,
    private val argument: ProfileArgumentDataModel,
    private val onIntent: (ProfileIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        showAdditionalContact.value = true
        contactLabel.value = "Número fijo"
        onIntent(ProfileIntent.ShowAdditionalContact("Agregar numero fijo", argument))
    }
}
