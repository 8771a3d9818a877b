/*
 * Click action that sends an UpdatePhone intent built with the profile model and two callbacks.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class UpdatePhoneAction(
    val onAction: (UpdateEmailIntent) -> Unit,
    val model: ProfileArgumentDataModel,
    val emailState: MutableState<String>,
    val countState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        onAction(
            UpdateEmailIntent.UpdatePhone(
                navigateToVerification = { phoneInput ->
                    countState.intValue++
                    emailState.value = phoneInput
                },
                checkVerificationStatus = {},
                model = model
            )
        )
    }
}
