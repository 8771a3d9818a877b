/*
 * Backs the help screen by sending analytics events tagged with help screen details and by opening
 * email or WhatsApp contact through injected use cases. Event sending runs in a coroutine, while
 * contact methods run on the caller's thread with a UI Context. Each method catches exceptions and
 * only logs them, so callers get no failure signal.
 */
package biz.eltara.consultoras.yiro.ui.help

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.share.SendEmailUseCase
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val sendWhatsappMessageUseCase: SendWhatsappMessageUseCase,
    private val sendEmailUseCase: SendEmailUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val sendEventUseCase: SendEventUseCase,
) : ViewModel() {

    fun sendEvent(eventBuilder: AnalyticsEvent.Builder) {
        // Runs in viewModelScope, so pending sends stop when the view model is cleared.
        viewModelScope.launch {
            try {
                eventBuilder
                    .setScreenName(Screen.Help.screenName)
                    .setScreenClass(Screen.Help.sectionName)
                    .setSection(Screen.Help.sectionName)
                    .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
                    .build()

                sendEventUseCase.sendEvent(eventBuilder.build())
            } catch (e: Exception) {
                Logger.e(
                    "Error sendEvent ${e.stackTraceToString()}"
                )
            }
        }
    }

    /**
     * Hands the fixed support address and the caller's subject to the email use case.
     */
    fun sentToEmail(context: Context, subject: String) {
        try {
            sendEmailUseCase(
                context,
                "support@help.example",
                subject
            )
        } catch (e: Exception) {
            Logger.e(
                "Error sendToEmail ${e.stackTraceToString()}"
            )
        }
    }

    /**
     * Sends the caller's text to a fixed phone number; unlike the email call, Context is passed
     * last.
     */
    fun sentToWhatsapp(context: Context, message: String) {
        try {
            sendWhatsappMessageUseCase(
                "10000000000",
                message,
                context
            )
        } catch (e: Exception) {
            Logger.e(
                "Error sendToWhatsapp ${e.stackTraceToString()}"
            )
        }
    }
}
