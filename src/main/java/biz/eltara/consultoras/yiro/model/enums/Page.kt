package biz.eltara.consultoras.yiro.model.enums

/**
 * The pages a paged list can load, FOURTH being the last; value is the page number sent as the
 * "page" query parameter.
 */
enum class Page(val value: String) {
    FIRST("1"),
    SECOND("2"),
    THIRD("3"),
    FOURTH("4")
}
