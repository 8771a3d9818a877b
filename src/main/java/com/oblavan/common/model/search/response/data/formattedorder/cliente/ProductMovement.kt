/*
 * Mutable data record for one product movement; every property has a default, so it can be built
 * empty and filled field by field.
 */
package com.oblavan.common.model.search.response.data.formattedorder.cliente

data class ProductMovement(
    var productID: Int = 0,
    var movementID: Int = 0,
    var clientID: Int = 0,
    var quantity: Int = 0,
    var code: String? = null,
    var name: String? = null,
    var price: Double = 0.0
)
