/*
 * Gson model of the revenue block read from the summary's "Ganancia" key, with one nullable Double
 * per field.
 */
package com.oblavan.common.model.orderlist.pedidoget.ordersummary

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an empty instance, and any key missing from the
 * JSON stays null.
 */
data class SummaryRevenues(

	@field:SerializedName("GananciaTotal")
	var gananciaTotal: Double? = null,

	@field:SerializedName("GananciaCatalogo")
	var gananciaCatalogo: Double? = null,

	@field:SerializedName("GananciaRevistaGanaOtros")
	var gananciaRevistaGanaOtros: Double? = null,

	@field:SerializedName("GananciaPdN")
	var gananciaPdN: Double? = null
)
