/*
 * Handles a password reset click by validating the typed password. Only when the password is valid
 * does it store it on the profile model and emit a reset intent.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.checkValidPassword

class ResetPasswordClickAction(
    private val passwordState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val model: ProfileArgumentDataModel,
    private val onEvent: (UpdateEmailIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Validation writes its result into validState, which the next line reads, so this call
        // must come first.
        passwordState.value.checkValidPassword(validState)
        if (validState.value) {
            model.newPassword = passwordState.value
            onEvent.invoke(
                UpdateEmailIntent.ResetPassword(
                    NavigateBackAction(onEvent),
                    UnitNoOpAction,
                    model
                )
            )
        }
    }
}
