/*
 * Submits an OTP while updating an email, sending a confirm intent that carries a navigation
 * action, a loading and error handler, and the profile model.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import unnamed.InputChangeHandler

class ConfirmOtpAction(
    private val profileModel: ProfileArgumentDataModel,
    private val otp: String,
    private val onSubmit: (UpdateEmailIntent) -> Unit,
    private val navController: NavController,
    private val isLoading: MutableState<Boolean>,
    private val errorState: MutableState<String>
) : () -> Unit {


    override fun invoke() {
        // The code is written into the shared profile model before the intent is built, so the
        // intent's model already carries it.
        profileModel.otp = otp
        UpdateEmailIntent.ConfermOtp(
            NavControllerAction(navController, 3),
            InputChangeHandler(isLoading, errorState, 8),
            profileModel
        ).also(onSubmit)
    }

}
