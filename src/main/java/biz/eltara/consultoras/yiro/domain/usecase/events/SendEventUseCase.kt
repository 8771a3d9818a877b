package biz.eltara.consultoras.yiro.domain.usecase.events

import biz.eltara.consultoras.yiro.OnAnalyticsCallback
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.util.ILogger
import javax.inject.Inject

/**
 * Este caso de uso gestiona el envio de los
 * eventos [AnalyticsEvent] de forma global
 * */
class SendEventUseCase @Inject constructor(
    private val logger: ILogger,
    private val onAnalyticsCallback: OnAnalyticsCallback
) {

    /**
     * Se encarga de enviar el evento
     * @param event Evento que sera enviado
     * [AnalyticsEvent] modelo
     * */
    fun sendEvent(event: AnalyticsEvent) {
        // The log runs before dispatch, so the event is logged even if onEvent throws.
        logger.d("Event: Type: ${event.event} - Params: ${event.params}")
        onAnalyticsCallback.onEvent(event)
    }

    /**
     * Se encarga de enviar el evento de pantalla
     * @param eventType [TypeEvent] Tipo de evento
     * @param screenName Nombre pantalla actual
     * @param screenClass Nombre pantalla para estadisticas
     * @param section Seccion donde se encuentra esta pantalla
     * @param previousSection Seccion anterior donde se encontraba
     * */
    fun sendEventScreen(
        eventType: TypeEvent,
        screenName: String,
        screenClass: String,
        section: String,
        previousSection: String
    ) {
        // Unlike sendEvent, screen events are built here from their parts and dispatched without a
        // debug log.
        val event = AnalyticsEvent.Builder()
            .setEventType(eventType)
        .setScreenName(screenName)
        .setScreenClass(screenClass)
        .setSection(section)
        .setPreviousSection(previousSection).build()

        onAnalyticsCallback.onEvent(event)
    }
}
