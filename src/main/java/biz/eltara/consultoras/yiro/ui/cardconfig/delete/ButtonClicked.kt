/*
 * Handles the delete-account confirm button. When an option is chosen, it logs a select-content
 * button event carrying the button text and requests an OTP of type SENDING.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.DeleteAccountState

class ButtonClicked(
    private val uiState: DeleteAccountState,
    private val onSendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    private val onSendOtp: (OtpShippingType) -> Unit,
) : (String) -> Unit {
    override fun invoke(buttonText: String) {
        // The check reads the state object given at construction. An empty selection makes the
        // click do nothing, with no event and no OTP request.
        if (uiState.optionSelected.isNotEmpty()) {
            // The second argument is null, so only the button text is recorded as selected
            // content.
            onSendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(buttonText),
                null
            )
            // The event callback always runs before the OTP request.
            onSendOtp(OtpShippingType.SENDING)
        }
    }
}
