/*
 * Holds one product line of a client movement; only code and name may be null, and price is a
 * Double.
 */
package com.oblavan.clients.clients.domain.models

data class ProductModel(
    val productMovementID: Int ,
    val movementId: Int,
    val clientID: Int,
    val quantity: Int,
    val code: String?,
    val name: String?,
    val price: Double
)
