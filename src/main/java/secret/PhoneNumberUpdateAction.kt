/*
 * A callable that checks the entered phone number against the profile's country. Only when the
 * number is valid, the terms are accepted and the input is non-empty does it write the number into
 * the shared profile model and send an update intent with success and failure callbacks.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.reusableComponents.isPhoneNumberValid
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class PhoneNumberUpdateAction(
    private val isPhoneValid: MutableState<Boolean?>,
    private val profileData: ProfileArgumentDataModel,
    private val phoneInput: MutableState<String>,
    private val termsAccepted: MutableState<Boolean>,
    private val onIntent: (UpdateEmailIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The result is stored even when it is false, so the screen can show the validation state
        // after every attempt.
        isPhoneValid.value = isPhoneNumberValid(
            profileData.countryISO,
            phoneInput.value
        )
        if (isPhoneValid.value == true && termsAccepted.value && phoneInput.value != "") {
            // The previous value is captured before it is overwritten, so the failure callback can
            // restore it.
            val originalValue = profileData.newPhoneNumber
            profileData.newPhoneNumber = phoneInput.value
            val successCallback = PhoneUpdateSuccessCallback(profileData, onIntent)
            onIntent(
                UpdateEmailIntent.UpdatePhone(
                    successCallback,
                    {
                        // On failure the phone number captured before the request is put back.
                        profileData.newPhoneNumber = originalValue
                    },
                    profileData
                )
            )
        }
    }
}
