package biz.eltara.consultoras.yiro.ui.paydebt

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.PayDebtState
import secret.PathShapes2

/**
 * Helper lambda class to prepare and send the OTP for debt payment.
 *
 * This class handles the logic of creating the analytics event and invoking the
 * onSendOtp callback with the appropriate parameters based on the current UI state.
 *
 * @param buttonTitle The title of the button that triggers the OTP sending.
 * @param sendEvent Function to be executed to send an analytics event.
 * @param uiState The current UI state of the PayDebtScreen.
 * @param onSendOtp Callback function to be executed to proceed with sending the OTP.
 */
class PayDebtScreenSendOtpLambda(
    private val buttonTitle: String,
    private val sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    private val uiState: PayDebtState,
    private val onSendOtp: (Boolean, String) -> Unit
) : (String) -> Unit {
    /**
     * uiState is the state captured when this object was built. Later state changes are not seen
     * without a new instance.
     */
    override fun invoke(amount: String) {
        // The raw amount string is handed to PathShapes2 under the key "amount" to start the
        // builder.
        val event = PathShapes2.createAnalyticsBuilderChecked(amount, "amount")
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(buttonTitle)
            .setDestinationPage("OtpModal")

        // The event is sent with a null source even in an error state. Only the OTP request
        // depends on isErrorPayment.
        sendEvent(event, null)
        // The OTP is only requested when the payment is not in an error state
        if (!uiState.isErrorPayment) onSendOtp(true, amount)
    }
}
