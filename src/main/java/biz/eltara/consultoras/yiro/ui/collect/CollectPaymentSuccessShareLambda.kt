/*
 * Share-button handler for the payment-success screen. Depending on uiState.isEffectivePayment, it
 * either flips a Compose boolean state or passes uiState.url to sendMessageToApps with the given
 * context. In both cases it then logs a button-selection analytics event with the selected name.
 */
package biz.eltara.consultoras.yiro.ui.collect

import android.content.Context

import androidx.compose.runtime.MutableState

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.CollectPaymentSuccessState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.sendMessageToApps

class CollectPaymentSuccessShareLambda(
    private val uiState: CollectPaymentSuccessState,
    private val context: Context,
    private val sendEvent: (AnalyticsEvent.Builder) -> Unit,
    private val sharedPressedState: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        // Effective payments toggle the shared flag; otherwise the link is sent to other apps.
        when {
            // Each tap inverts the flag, so two taps bring back the original value, and observers
            // of sharedPressedState recompose after every change.
            uiState.isEffectivePayment -> sharedPressedState.value = !sharedPressedState.value
            else -> sendMessageToApps(context, uiState.url)
        }

        // The event is logged after the share action, so it is sent only if that action returns
        // without throwing.
        AnalyticsEvent.Builder().apply {
            setEventType(TypeEvent.SELECT_CONTENT)
            setContentType(ContentTypeEvent.BUTTON)
            setSelectedContent(name)
            setDestinationPage(Screen.CollectPaymentSuccess.screenName)
        }.run {
            sendEvent(this)
        }
    }
}
