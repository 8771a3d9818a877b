/*
 * Holds one order line as mutable fields, where only the two ids and the quantity must be given;
 * cantidadOld defaults to 0.
 */
package com.oblavan.common.model.search.response.data

data class OrderDetail(
    var pedidoId: Int,
    var pedidoDetalleId: Int,
    var cantidad: Int,
    var cantidadOld: Int = 0,
    var cuv: String? = null,
    var tipoEstrategiaID: String? = null,
    var tipoOferta: String? = null,
    var setId: Int? = null,
    var setDetalleId: Int? = null
) {
    companion object {
        /**
         * A single shared instance with every field zero or null.
         */
        val emptyValue = OrderDetail(0, 0, 0)
    }
}
