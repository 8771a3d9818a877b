/*
 * Click handler that stores the phone typed into phoneState in profileModel.otroTelefono, then
 * sends an UpdateProfileData intent carrying the model and the label "Celular adicional".
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class AdditionalPhoneSaveAction(
    val phoneState: MutableState<String>,
    val updateState: MutableState<Any?>,
    val profileModel: ProfileArgumentDataModel,
    val onUpdate: (ProfileIntent.UpdateProfileData) -> Unit
) : () -> Unit {
    override fun invoke() {
        val phone = phoneState.value
        profileModel.otroTelefono = phone
        // The intent's first callback clears updateState to null, and its second callback does
        // nothing.
        onUpdate.invoke(
            ProfileIntent.UpdateProfileData(
                { updateState.value = null },
                {},
                profileModel,
                "Celular adicional"
            )
        )
    }
}
