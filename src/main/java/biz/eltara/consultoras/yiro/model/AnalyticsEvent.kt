/*
 * Analytics event made of a name plus string parameters, created only through the nested Builder
 * because the constructor is private. Each setter writes one KeyEvent key into the builder's map
 * and returns the builder for chaining; setting the same key twice keeps the last value. build
 * throws IllegalStateException unless setEventType was called first.
 */
package biz.eltara.consultoras.yiro.model

import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.KeyEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent

class AnalyticsEvent private constructor(
        val event: String,
        val params: HashMap<String, String> = HashMap()
) {

    companion object {}

    class Builder {
        private var eventType: String = ""
        private val params: HashMap<String, String> = HashMap()

        fun setEventType(typeEvent: TypeEvent) = apply { this.eventType = typeEvent.value }
        fun setContentType(contentType: ContentTypeEvent) = apply { this.params[KeyEvent.CONTENT_TYPE.value] = contentType.value }
        fun setDestinationPage(value: String) = apply { this.params[KeyEvent.DESTINATION_PAGE.value] = value }
        fun setPopUpTitle(value: String) = apply { this.params[KeyEvent.POP_UP_TITLE.value] = value }
        fun setPopUpType(popUpType: PopUpType) = apply { this.params[KeyEvent.POP_UP_TYPE.value] = popUpType.value }
        fun setPreviousSection(value: String) = apply { this.params[KeyEvent.PREVIOUS_SECTION.value] = value }
        fun setScreenName(value: String) = apply { this.params[KeyEvent.SCREEN_NAME.value] = value }
        fun setSelectedContent(value: String) = apply { this.params[KeyEvent.SELECTED_CONTENT.value] = value }
        /**
         * Section and screen class values get a Yiro:: prefix, so setSection("Home") stores
         * "Yiro::Home".
         */
        fun setSection(value: String) = apply { this.params[KeyEvent.SECTION.value] = "Yiro::$value" }
        fun setScreenClass(value: String) = apply { this.params[KeyEvent.SCREEN_CLASS.value] = "Yiro::$value" }

        fun build(): AnalyticsEvent = if (eventType.isEmpty()) {
            throw IllegalStateException("EventType cannot be empty!")
        } else {
            // The builder's own map is handed over, so two events built from one builder share the
            // same map.
            AnalyticsEvent(eventType, params)
        }
    }

}
