/*
 * Pairs a nullable zoneCode and contryId; neither has a default value.
 */
package com.oblavan.common.model.orderlist.pedidoget

data class ReservationGetRequestQuery(
    val zoneCode: String?,
    val contryId: Int?
)
