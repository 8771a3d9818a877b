/*
 * Handles the keyboard action on the OTP field. It first stores the entered code in the shared
 * profile arguments. It then builds a ConfermOtp intent from a navigation action, an input change
 * handler and those arguments, and sends it to onConfirm.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import unnamed.InputChangeHandler

internal class OtpInputFieldHandler(
    private val profileArgs: ProfileArgumentDataModel,
    private val otpValue: String,
    private val onConfirm: (UpdateEmailIntent) -> Unit,
    private val navController: NavController,
    private val otpState: MutableState<*>,
    private val timerState: MutableState<*>
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(scope: KeyboardActionScope) {
        // This runs before the intent is built because the same profileArgs object travels inside
        // the intent.
        profileArgs.otp = otpValue
        val intent = UpdateEmailIntent.ConfermOtp(
            NavControllerAction(navController, 2),
            InputChangeHandler(otpState, timerState, 7),
            profileArgs
        )
        onConfirm(intent)
    }
}
