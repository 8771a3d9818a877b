/*
 * Gson fills these nullable fields from the JSON keys named in each annotation, and a key missing
 * from the JSON leaves its field null.
 */
package com.oblavan.common.model.pedidoreserve

import com.google.gson.annotations.SerializedName

data class ObservationsPedido(
	@SerializedName("CUV")
	var cuv: String? = null,

	@SerializedName("Descripcion")
	var description: String? = null,

	@SerializedName("Caso")
	var caso: Int? = null,

	@SerializedName("CuvObs")
	var cuvObs: String? = null,

	@SerializedName("SetID")
	var conjuntoID: Int? = null,

	@SerializedName("PedidoDetalleID")
	var pedidoDetalleID: Int? = null,

	@SerializedName("MostrarSugerido")
	var isObservacionSuggested: Boolean? = null,

	var maxOrderLimit:Int?=null
)
