/*
 * Bundle keys for analytics events. AnalyticsWrapper.trackAnalyticsEvent writes the first six
 * itself, and the rest are for callers to put into the params bundle they pass in.
 */
package com.oblavan.capabilities.analytics

object EventParamKeys {
    /**
     * trackAnalyticsEvent adds this key and the next two only when their strings are non-empty, so
     * an empty contentType, selectedContent or section leaves the key out of the event.
     */
    const val KEY_EVENT_CONTENT_TYPE = "content_type"
    const val KEY_EVENT_SELECTED_CONTENT = "selected_content"
    const val KEY_EVENT_SECTION = "section"
    /**
     * trackAnalyticsEvent sets campaña and etapa_campaña on every event, from
     * ConsultoraUtils.getCampaign().toString() and getPeriod().toString().lowercase(); a value the
     * caller already put under either key is overwritten.
     */
    const val KEY_EVENT_CAMPAIGN = "campaña"
    const val KEY_EVENT_CAMPAIGN_STAGE = "etapa_campaña"
    /**
     * Added only when searchTerm is non-null, so an empty string is still sent.
     */
    const val KEY_EVENT_SEARCH_TERM = "search_term"
    const val KEY_EVENT_VALUE = "value"
    const val KEY_EVENT_CURRENCY = "currency"
    const val KEY_EVENT_NON_RESULT = "non_result"
    const val KEY_EVENT_PRODUCT_CODE = "product_code"
    const val KEY_EVENT_AFFILIATION = "affiliation"
    const val KEY_EVENT_COD_EVENT = "cod_event"
    const val KEY_EVENT_ITEM_VARIANT = "item_variant"
    const val KEY_EVENT_PRICE = "price"
    const val KEY_EVENT_QUANTITY = "quantity"
    const val KEY_EVENT_SETS_QUANTITY = "sets_quantity"
    const val KEY_EVENT_ITEM_ID = "item_id"
    const val KEY_EVENT_ITEM_NAME = "item_name"
    const val KEY_EVENT_ITEM_BRAND = "item_brand"
    const val KEY_EVENT_ITEM_CATEGORY = "item_category"
    const val KEY_EVENT_ITEM_CATEGORY_2 = "item_category2"
    const val KEY_EVENT_ITEM_CATEGORY_3 = "item_category3"
    const val KEY_EVENT_ITEM_CATEGORY_4 = "item_category4"
    const val KEY_EVENT_ITEM_CATEGORY_5 = "item_category5"
    const val KEY_EVENT_ITEM_LIST_ID = "item_list_id"
    const val KEY_EVENT_ITEM_LIST_NAME = "item_list_name"
    const val KEY_EVENT_INDEX = "index"
    const val KEY_EVENT_ITEMS = "items"
    const val KEY_EVENT_GROUP_RULES = "group_rules"
    const val KEY_EVENT_PROMOTION_ID = "promotion_id"
    const val KEY_EVENT_PROMOTION_NAME = "promotion_name"
    const val KEY_EVENT_CREATIVE_NAME = "creative_name"
    const val KEY_EVENT_CREATIVE_SLOT = "creative_slot"
    const val KEY_EVENT_POP_UP_TYPE = "pop_up_type"
    const val KEY_EVENT_OFFER_NAME = "nombre_oferta"
    const val KEY_EVENT_SOLD_OUT = "flag_agotado"
}
