/*
 * Collects the string keys used to pass navigation arguments as compile-time constants in one
 * object.
 */
package com.oblavan.capabilities.presentation.navigation

//Please add variables only in ascending order
object NavigationArgumentConstants {
    const val BONUSES_ARGS = "bonuses_arg"
    const val BONUSES_PDP_ARGS = "bonuses_pdp_arg"
    /**
     * Shares the value "id" with EDIT_CLIENT_PROFILE_ARGS, so both constants name the same key
     * wherever they are read.
     */
    const val CLIENT_PROFILE_ARGS = "id"
    /**
     * Values mix camelCase and snake_case with no common suffix, so a key has to be matched by its
     * exact string and not by the pattern of its neighbours.
     */
    const val CODE_EVENTS = "codeEvents"
    const val CONFIRM_EMAIL_ARGS = "confirm_email_args"
    const val EDIT_CLIENT_PROFILE_ARGS = "id"
    const val EDIT_EMAIL_ARGS = "edit_email_args"
    const val GANA_BRAND_TYPE = "gana_brand_type"
    const val GROUP_RULES = "groupRules"
    const val IS_COMING_FROM_STOCK_OUT_PRODUCT_PDP = "isComingFromStockOutProductPDP"
    const val IS_FROM_CHECKOUT = "isFromCheckout"
    const val IS_LAST_ORDER_ARGS = "is_last_order_args"
    const val IS_PLP_SEARCH_REQUEST_ARGS = "is_plp_search_request_args"
    const val IS_PRIVACY_POLICY_ACCEPTED_ARGS = "is_privacy_policy_accepted"
    const val IS_SUGGESTED_REPLACEMENT = "isSuggestedReplacement"
    const val IS_TERMS_AND_CONDITIONS_ACCEPTED_ARGS = "is_terms_and_conditions_accepted"
    const val MY_PROFILE_ARGS = "my_profile_args"
    const val ORIGIN_PEDIDO_WEB = "origenPedidoWeb"
    const val PAYMENT_CONFIG_ARGS = "payment_config_args"
    const val PAYMENT_CUSTOM_PRICE_ARGS = "payment_custom_price_args"
    const val PAYMENT_FEE_ARGS = "payment_fee_args"
    const val PAYMENT_IS_FULL_PAYMENT = "payment_is_full_payment"
    const val PAYMENT_METHOD_ARGS = "payment_method_args"
    const val PAYMENT_PRICE_ARGS = "payment_price_args"
    const val PAYMENT_QR_RESULT = "payment_qr_result"
    const val PAYMENT_SUCCESS_ARGS = "payment_success_args"
    /**
     * A value can differ from its constant name, as here with the plural "orders", so the string,
     * not the name, is what a reader of the argument must match.
     */
    const val PENDING_ORDER_ARGS = "pending_orders_args"
    const val PRODUCT_DETAILS_ARGS = "product_details_args"
    const val PRODUCT_DETAILS_ORIGIN_ARGS = "product_details_origin_args"
    const val PRODUCT_DETAILS_SIMILAR_OFFER_ARGS = "product_details_similar_offer_args"
    const val PRODUCT_VIEW_MORE_ARGS = "product_view_more_args"
    const val PRODUCT_VIEW_MORE_TOOLBAR_ARGS = "product_view_more_toolbar_args"
    const val PROFILE_UPDATE_VALUE = "profile_update_value"
    const val QUICK_VIEW_ARGS = "quick_view_args"
    const val QUICK_VIEW_PEDIDO_ID_ARGS = "quick_view_pedido_id_args"
    const val SEARCH_LANDING_KEYWORD_ARGS = "search_landing_keyword_args"
    const val SEARCH_REQUEST_ARGS = "search_request_args"
    const val SEARCH_TERM = "searchTerm"
    /**
     * The ascending order follows character codes: "SELECTED" sorts before "SELECT_CONTENT"
     * because 'E' comes before '_'.
     */
    const val SELECTED_PAYMENT_TYPE_ARGS = "selected_payment_type_args"
    const val SELECT_CONTENT_IS_ALREADY_TRIGGERED_ARG = "select_content_is_already_triggered_args"
    const val USER_ID_ARGS = "userId"
    const val VIDEO_PLAYER_ARGS = "video_player_args"
    const val WEB_VIEW_ARGS = "web_view_args"
}
