/*
 * Maps a Gana event id to its order-origin code by comparing it case-insensitively with the event
 * constants, falling back to "00" for anything unknown. The JvmName lets Java callers reach it as
 * a static method of ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package com.oblavan.offers.utils

internal fun getOrigenPedidoByEventId(evenId: String): String {

    // Branches are tried top to bottom and the first match wins: "e07" equals E07 when case is
    // ignored and yields "37", while "E18" reaches else and yields "00".
    return when {
        evenId.equals(Constants.EVENT_01, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_31
        evenId.equals(Constants.EVENT_02, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_32
        evenId.equals(Constants.EVENT_03, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_33
        evenId.equals(Constants.EVENT_04, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_34
        evenId.equals(Constants.EVENT_05, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_35
        evenId.equals(Constants.EVENT_06, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_36
        evenId.equals(Constants.EVENT_07, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_37
        evenId.equals(Constants.EVENT_08, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_38
        evenId.equals(Constants.EVENT_09, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_39
        evenId.equals(Constants.EVENT_10, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_40
        evenId.equals(Constants.EVENT_11, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_41
        evenId.equals(Constants.EVENT_12, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_42
        evenId.equals(Constants.EVENT_13, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_43
        evenId.equals(Constants.EVENT_14, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_44
        // Three ids share one value here: E15, E16 and E17 all give "45".
        evenId.equals(Constants.EVENT_15, true) || evenId.equals(
            Constants.EVENT_16,
            true
        ) || evenId.equals(Constants.EVENT_17, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_45
        evenId.equals(Constants.EVENT_51, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_46
        evenId.equals(Constants.EVENT_52, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_47
        evenId.equals(Constants.EVENT_53, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_48
        evenId.equals(Constants.EVENT_54, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_49
        // E55 and E56 both give "50", the last value of the numeric run.
        evenId.equals(Constants.EVENT_55, true) || evenId.equals(
            Constants.EVENT_56,
            true
        ) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_50
        // Only the festival id maps outside 31–50, to "21".
        evenId.equals(Constants.EVENT_FES, true) -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_FES
        else -> Constants.EVENT_ORIGIN_PEDIDO_VALUE_DEFAULT
    }
}
