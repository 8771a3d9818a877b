/*
 * Holds the string and integer codes the offers module matches against: brand codes, filter group
 * names, festival filter values, Gana event ids, the order-origin values those ids map to, and
 * menu types. Event ids and origin values are paired in getOrigenPedidoByEventId, so a new event
 * needs a constant here and a branch there.
 */
package com.oblavan.offers.utils

object Constants {
    const val LBEL_CODE = "mar-lbel"
    const val ESIKA_CODE = "mar-esika"
    const val CYZONE_CODE = "mar-cyzone"
    const val NEW_OFFER_CODE = "100"

    const val GROUP_THEMATIC_CAMPAIGN = "CampaniaTematica"
    const val GROUP_SECTIONS = "Secciones"
    const val GROUP_BRANDS = "Marcas"
    const val GROUP_CATEGORIES = "Categorías"
    const val THEMATIC_CAMPAIGN_ID_VALUE = "campaniaTematicaId"

    const val FILTER_CODE_FEST = "FES"
    const val FILTER_NAME_FEST = "Festival"
    const val FILTER_ID_FEST = "cat-festival"
    const val MENU_TYPE_CAMPANIA_TEMATICA = 5

    //Orgien code
    const val CATEGORY_ORIGEN_PEDIDO_CODE = "17"
    const val BRAND_ORIGEN_PEDIDO_CODE = "27"

    //Entry point from GANA Events
    const val EVENT_01 = "E01"
    const val EVENT_02 = "E02"
    const val EVENT_03 = "E03"
    const val EVENT_04 = "E04"
    const val EVENT_05 = "E05"
    const val EVENT_06 = "E06"
    const val EVENT_07 = "E07"
    const val EVENT_08 = "E08"
    const val EVENT_09 = "E09"
    const val EVENT_10 = "E10"
    const val EVENT_11 = "E11"
    const val EVENT_12 = "E12"
    const val EVENT_13 = "E13"
    const val EVENT_14 = "E14"
    const val EVENT_15 = "E15"
    const val EVENT_16 = "E16"
    const val EVENT_17 = "E17"

    /**
     * Event ids jump from E17 to E51; getOrigenPedidoByEventId gives these six ids the origin
     * values 46 to 50.
     */
    const val EVENT_51 = "E51"
    const val EVENT_52 = "E52"
    const val EVENT_53 = "E53"
    const val EVENT_54 = "E54"
    const val EVENT_55 = "E55"
    const val EVENT_56 = "E56"

    /**
     * FES has the same text as FILTER_CODE_FEST and maps to origin value 21, outside the 31–50
     * run.
     */
    const val EVENT_FES = "FES"

    //Event Codes
    const val EVENT_ORIGIN_PEDIDO_VALUE_31 = "31"
    const val EVENT_ORIGIN_PEDIDO_VALUE_32 = "32"
    const val EVENT_ORIGIN_PEDIDO_VALUE_33 = "33"
    const val EVENT_ORIGIN_PEDIDO_VALUE_34 = "34"
    const val EVENT_ORIGIN_PEDIDO_VALUE_35 = "35"
    const val EVENT_ORIGIN_PEDIDO_VALUE_36 = "36"
    const val EVENT_ORIGIN_PEDIDO_VALUE_37 = "37"
    const val EVENT_ORIGIN_PEDIDO_VALUE_38 = "38"
    const val EVENT_ORIGIN_PEDIDO_VALUE_39 = "39"
    const val EVENT_ORIGIN_PEDIDO_VALUE_40 = "40"
    const val EVENT_ORIGIN_PEDIDO_VALUE_41 = "41"
    const val EVENT_ORIGIN_PEDIDO_VALUE_42 = "42"
    const val EVENT_ORIGIN_PEDIDO_VALUE_43 = "43"
    const val EVENT_ORIGIN_PEDIDO_VALUE_44 = "44"
    const val EVENT_ORIGIN_PEDIDO_VALUE_45 = "45"
    const val EVENT_ORIGIN_PEDIDO_VALUE_46 = "46"
    const val EVENT_ORIGIN_PEDIDO_VALUE_47 = "47"
    const val EVENT_ORIGIN_PEDIDO_VALUE_48 = "48"
    const val EVENT_ORIGIN_PEDIDO_VALUE_49 = "49"
    const val EVENT_ORIGIN_PEDIDO_VALUE_50 = "50"
    /**
     * The festival value breaks the numeric run, and "00" is what any unmatched event id resolves
     * to.
     */
    const val EVENT_ORIGIN_PEDIDO_VALUE_FES = "21"
    const val EVENT_ORIGIN_PEDIDO_VALUE_DEFAULT = "00"



    /**
     * Menu type codes 1 to 3 sit beside MENU_TYPE_CAMPANIA_TEMATICA (5); no constant here uses 4.
     */
    const val MENU_TYPE_CUSTOMIZABLE = 1
    const val MENU_TYPE_ORDERING_ACTIVATION = 2
    const val MENU_TYPE_ORDERING = 3


}
