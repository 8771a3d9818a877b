/*
 * Event-name strings for the eventName argument of trackAnalyticsEvent; most reuse the names of
 * Firebase's standard events, such as add_to_cart, view_item and select_item.
 */
package com.oblavan.capabilities.analytics

object EventName {
    /**
     * The stored string is search_non_result, so reports must filter on that exact value.
     */
    const val EVENT_SEARCH_NO_RESULT = "search_non_result"
    const val EVENT_VIEW_POP_UP = "view_popup"
    const val EVENT_SELECT_POPUP = "select_popup"
    const val EVENT_ADD_TO_CART = "add_to_cart"
    const val EVENT_REMOVE_FROM_CART = "remove_from_cart"
    const val EVENT_VIEW_ITEM = "view_item"
    const val EVENT_VIEW_ITEM_LIST = "view_item_list"
    const val EVENT_SELECT_CONTENT = "select_content"
    const val EVENT_SELECT_ITEM = "select_item"
    const val EVENT_SELECT_PROMOTION = "select_promotion"

}
