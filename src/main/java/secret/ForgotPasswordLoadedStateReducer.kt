package secret

import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel

/**
 * Gives a reducer that hides the progress dialog and stores the model, even when it is null. copy
 * keeps the other view-state fields.
 */
private fun ForgotPasswordLoadedStateReducer(forgotPasswordScreenDataModel: ForgotPasswordScreenDataModel?): ForgotPasswordViewState.() -> ForgotPasswordViewState =
    {
        copy(
            forgotPasswordViewState = ForgotPasswordViewStates.LoadedData(
                showProgressDialog = false,
                loadedData = forgotPasswordScreenDataModel
            )
        )
    }
