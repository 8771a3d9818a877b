/*
 * Seven-character order-origin codes, grouped by screen or feature, that are kept as compile-time
 * constants so callers can pass a fixed code with each recorded action. Most entries are strings,
 * and the two festival type values are integers. Nothing here checks that codes are unique, so two
 * names can share a value, and a code alone cannot always be traced back to one name.
 */
package com.oblavan.capabilities.analytics

object OriginDePedidoApp {
    
    const val HOME_PRODUCT_CAROUSEL = "759XX01"

    const val PRODUCT_DETAIL  =   "7YYXX02"
    const val SLP =   "704XX01"
    const val MINI_SLP =   "730XX01"
    const val PDP_SUGGESTED =   "763XX01"
    const val SLP_SUGGESTED =   "762XX01"
    const val MINI_SLP_SUGGESTED =   "761XX01"
    const val PDP_SUGGESTED_PDP =   "763XX02"
    const val SLP_PDP_SUGGESTED =   "762XX02"
    const val MINI_SLP_PDP_SUGGESTED =   "761XX02"
    const val PRODUCT_CARD =   "7XXYY16"
    const val BEST_EARNINGS =   "XXX36XX"
    const val PDP_BEST_SELLING_PRODUCT =   "769XX02"
    const val SUGGESTED_CART_NOTI =   "7023330"

    const val HOME_SUGGESTED_CART =   "7013327"

    const val SUGGESTED_CART =   "7023327"

    //    Unbeatable sets
    const val HOME_UNBEATABLE_SETS =   "7013401"

    const val ORDER_UNBEATABLE_SETS =   "7023401"
    const val PEDIDO_FOR_UNBEATABLE_SETS =   "7013427"

//    Festival
    const val FESTIVAL_LANDING_PAGE = "7212801"
    const val  FESTIVAL_PRODUCT_DETAILS ="7212802"
    const val  FESTIVAL_EARNING_LADNDING_PAGE ="7212001"
    const val  FESTIVAL_EARNING_PRODUCT_DETAILS ="7212002"

    //checkout origen de pedido
    const val CHECKOUT_CUV_SEARCH =   "719YY15"
    const val CHECKOUT_CUV_SEARCH_VARIABLE =   "702YY08"
    const val CHECKOUT_CUV_SEARCH_PDP_VARIABLE =   "702YY09"

    /**
     * This is the same string as CHECKOUT_CUV_SEARCH, so any change to one has to be judged
     * against both uses.
     */
    const val PDP_PRODUCT_CARD =   "719YY15"

    //    checkout  upselling
    const val CHECKOUT_SUGGESTED_REPLACEMENT =   "719XX15"
    const val CHECKOUT_SUGGESTED_REPLACEMENT_VARIABLE =   "764XX08"
    const val CHECKOUT_SUGGESTED_REPLACEMENT_PDP_VARIABLE =   "764XX09"
    const val CHECKOUT_GANA_PLUS =   "765YY01"
    const val CHECKOUT_BEST_SELLING =   "769YY01"
    const val CHECKOUT_PRODUCT_FOUND =   "702YY26"



    //         Gana
    const val GANA_PRODUCT_CARD   = "7XXYY01"
    const val PDP_GANA_PRODUCT = "765XX02"

    // upselling
    const val UPSELLING_SLP = "726XX01"
    const val UPSELLING_SLP_PDP = "726XX02"
    const val UPSELLING_POP_UP_PRODUCT_CARD = "7022627"
    const val MESSAGE_BY_CUV = "7029926"
    const val UPSELLING_CARD_RFC = "7022601"
    const val UPSELLING_CARD = "7262601"
    const val UPSELLING_PDP = "7262602"
    const val MESSAGE_BY_CUV_PDP = "7029929"

    // Liquidation
    const val LIQUIDATION_ORIGIN_DE_PEDIDO = "7030601"
    const val LIQUIDATION_PDP = "7030602"

    // brilliant
    const val BRILLIANTE_ORIGIN_PEDIDO = "7181901"
    const val BRILLIANTE_ORIGIN_PEDIDO_PDP = "7181902"

    // Festival Rewared and non rewared
    const val FESTIVAL_TYPE_REWARED = 1
    const val FESTIVAL_TYPE_NORMAL = 2

    // pending order
    const val PENDING_ORDER_CATALOG = "7022313"
    const val PENDING_ORDER_WHATSAPP = "7022328"


    // Product Carousel
    const val CHECKOUT_PRODUCT_ITEM = "7XXYYZZ"
    const val CHECKOUT_PRODUCT_ITEM_REPLACEMENT = "702XXYY"
    const val SUGGESTED_CART_CARD = "7023301"
    // Generic Code
    const val GENERIC_CODE = "7999999"
   // offer
    const val HOME_OFFER_OF_THE_DAY_BANNER = "7160306"
    const val AUTOMATIC_PDN_KIT = "7023201"
}
