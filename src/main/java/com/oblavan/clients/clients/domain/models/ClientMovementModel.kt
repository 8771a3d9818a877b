/*
 * Holds one client account movement as immutable data, with amount and balance as exact BigDecimal
 * values and an optional nested list of product lines.
 */
package com.oblavan.clients.clients.domain.models

import java.math.BigDecimal

/**
 * Every property is nullable and has no default, so each call must pass all seventeen values, even
 * when null.
 */
data class ClientMovementModel(
    val id: Int?,
    val movementID: Int?,
    val amount: BigDecimal?,
    val description: String?,
    val campaingCode: String?,
    val movementType: String?,
    val note: String?,
    val date: String?,
    val clientID: Int?,
    val clienteLocalID: Int?,
    val clientCode: Int?,
    val sincronizado: Int?,
    val saldo: BigDecimal?,
    val estado: Int?,
    val message: String?,
    val code: String?,
    val productList: List<ProductModel>?
)
