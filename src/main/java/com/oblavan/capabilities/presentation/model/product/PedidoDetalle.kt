/*
 * Holds one order detail line as Gson reads or writes it, with each field bound to a capitalized
 * JSON key. The ids, setId and cantidad are var, so they can be changed after parsing, while the
 * other fields stay fixed.
 */
package com.oblavan.capabilities.presentation.model.product

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

data class PedidoDetalle(
    @SerializedName("PedidoId") var pedidoId: Int,
    @SerializedName("PedidoDetalleId") var pedidoDetalleId: Int,
    @SerializedName("Cuv") val cuv: String,
    @SerializedName("SetId") var setId: Int,
    @SerializedName("SetDetalleId") val setDetalleId: Int,
    @SerializedName("Cantidad") var cantidad: Int,
    @SerializedName("TipoEstrategiaId") val tipoEstrategiaId: Int,
    @SerializedName("TipoOferta") val tipoOferta: String
) {
    companion object {
        /**
         * One shared placeholder built from each type's emptyValue helper. Because its var fields
         * are mutable, a change made through any reference is seen by all users.
         */
        val emptyValue = PedidoDetalle(
            pedidoId = Int.emptyValue(),
            pedidoDetalleId = Int.emptyValue(),
            cuv = String.emptyValue(),
            setId = Int.emptyValue(),
            setDetalleId = Int.emptyValue(),
            cantidad = Int.emptyValue(),
            tipoEstrategiaId = Int.emptyValue(),
            tipoOferta = String.emptyValue()
        )
    }
}
