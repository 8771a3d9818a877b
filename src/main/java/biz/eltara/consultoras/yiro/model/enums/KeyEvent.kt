/*
 * Event parameter keys; each constant holds the lowercase snake_case key text, for example
 * POP_UP_TITLE holds pop_up_title.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class KeyEvent(val value: String) {
    EVENT( "event"),
    SCREEN_CLASS( "screen_class"),
    SCREEN_NAME( "screen_name"),
    SECTION("section"),
    PREVIOUS_SECTION( "previous_section"),
    CONTENT_TYPE( "content_type"),
    SELECTED_CONTENT( "selected_content"),
    DESTINATION_PAGE( "destination_page"),
    POP_UP_TYPE( "pop_up_type"),
    POP_UP_TITLE( "pop_up_title")
}
