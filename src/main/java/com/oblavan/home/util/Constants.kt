/*
 * Read-only constants shared across the home module, grouped in one object: phone digit limits,
 * filter and group names, landing order types, an error code, picker option codes, home section
 * ids and a URL pattern.
 */
package com.oblavan.home.util

object Constants {
    const val MAX_DIGIT_LANDLINE = 9
    const val MAX_DIGIT_CELL_PHONE = 9
    const val DEFAULT_FILTER_ID = "campaniaTematicaId"
    const val DEFAULT_GROUP_NAME = "CampaniaTematica"
    const val FESTIVAL_FILTER_ID = "cat-festival"
    const val FESTIVAL_GROUP_NAME = "Categorías"
    const val DEFAULT_TYPE_LANDING_ORDER = ""
    const val FESTIVAL_TYPE_LANDING_ORDER = "landing-palanca"
    const val ACCOUNT_LOCK_ERROR_CODE = 1006
    const val CAMERA_OPTION = 11
    const val GALLERY_OPTION = 11
    /**
     * Home section ids (HomeMetaData.id) that the loading shimmer draws a placeholder for.
     */
    const val ADD_EVENT_SHORTCUT_ITEM = "events"
    const val ADD_STORE_SHORTCUT_ITEM = "offers"
    const val ADD_BOOKSTALL_SHORTCUT_ITEM = "revista_gana"
    /**
     * The scheme is optional, so "shop.example:8080/a?b#c" matches; the host allows only letters,
     * digits, dots and hyphens, the port only one to five digits, and no part may contain
     * whitespace.
     */
    val URL_REGEX = "^(https?:\\/\\/)?([a-zA-Z0-9.-]+)(:[0-9]{1,5})?(\\/[^\\s?#]*)?(\\?[^\\s#]*)?(#[^\\s]*)?$".toRegex()
}
