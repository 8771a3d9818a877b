/*
 * Mutable record of price, brand and stock state; every property has a default value.
 */
package com.oblavan.common.model.search.response.data

data class Fijo(
    var cuv: String? = null,
    var precioOferta: Double? = null,
    var digitable: Boolean = false,
    var grupo: String = "",
    var marcaId: Int? = null,
    var agotado: Boolean = false,
    var stockDisponible: Int = 0
)
