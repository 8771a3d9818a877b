/*
 * A reducer for the OTP screen: invoke puts a new LoadedData built from the captured model into
 * otpViewState, and copy keeps the other fields of currentState.
 */
package secret

import com.oblavan.onboarding.forgotpassword.intents.OtpViewState
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates
import com.oblavan.onboarding.forgotpassword.models.OtpScreenDataModel

/**
 * Hides the loader and shows the given model.
 */
internal class OtpLoadedStateReducer(private val dataModel: OtpScreenDataModel) :
    (OtpViewState) -> OtpViewState {
    /**
     * A fresh LoadedData is built, so any other LoadedData fields take their defaults and do not
     * keep their previous values.
     */
    override fun invoke(currentState: OtpViewState) = currentState.copy(
        otpViewState = OtpViewStates.LoadedData(
            showLoader = false,
            data = dataModel
        )
    )
}
