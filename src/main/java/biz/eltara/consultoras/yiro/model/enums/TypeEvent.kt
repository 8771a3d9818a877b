/*
 * Maps each event kind to its lowercase snake_case name in value.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class TypeEvent(val value: String) {
    SCREEN_VIEW("screen_view"),
    SELECT_CONTENT("select_content"),
    VIEW_POPUP("view_popup"),
}
