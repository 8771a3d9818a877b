/*
 * Content type labels for events; values are lowercase strings, some Spanish, some English.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class ContentTypeEvent( val value: String) {
    BUTTON("boton"),
    DROPDOWN("desplegable"),
    CHECKBOX("checkbox"),
    BUTTON_MODAL("boton_modal"),
    MESSAGE("message"),
    MODAL("modal"),
    FILTER("filter")
}
