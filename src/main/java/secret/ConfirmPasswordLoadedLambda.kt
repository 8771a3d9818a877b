package secret

import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewState
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel

/**
 * Wrapper lambda for loading confirm password data.
 */
fun ConfirmPasswordLoadedLambda(data: ConfirmPasswordScreenDataModel) =
    { state: ConfirmPasswordViewState ->
        state.copy(
            confirmPasswordViewState = ConfirmPasswordViewStates.LoadedData(
                isRefreshing = false,
                data = data
            )
        )
    }
