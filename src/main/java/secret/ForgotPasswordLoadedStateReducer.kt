package secret

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel

/**
 * Gives a reducer that hides the progress dialog and stores the model. copy
 * keeps the other view-state fields.
 */
fun ForgotPasswordLoadedStateReducer(forgotPasswordScreenDataModel: ForgotPasswordScreenDataModel): ForgotPasswordViewState.() -> ForgotPasswordViewState =
    {
        copy(
            forgotPasswordViewState = ForgotPasswordViewStates.LoadedData(
                showLoader = false,
                data = forgotPasswordScreenDataModel
            )
        )
    }
