/*
 * Handles a content selection on the payment-success screen. It first logs a button-selection
 * analytics event that carries the selected name, and then opens a bottom sheet whose body is
 * ModalBody. The same sendEvent and hideBottomSheet callbacks are passed on to ModalBody.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CollectPaymentSuccessState
import biz.eltara.consultoras.yiro.navigation.Screen

class CollectPaymentSuccessContentSelectedLambda(
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
    private val uiState: CollectPaymentSuccessState,
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        // The event is sent before the sheet is requested, so the tap is recorded even if
        // showBottomSheet throws.
        AnalyticsEvent.Builder().apply {
            setEventType(TypeEvent.SELECT_CONTENT)
            setContentType(ContentTypeEvent.BUTTON)
            setSelectedContent(name)
            setDestinationPage(Screen.CollectPaymentSuccess.screenName)
        }.run {
            sendEvent(this)
        }

        // isEffectivePayment is read from the uiState given at construction each time the sheet
        // content composes.
        showBottomSheet {
            ModalBody(
                hideBottomSheet = hideBottomSheet,
                sendEvent = sendEvent,
                isEffectivePayment = uiState.isEffectivePayment,
            )
        }
    }
}
