/*
 * Gson maps a JSON object holding a message code, message text and image URL into these nullable
 * fields.
 */
package com.oblavan.common.model.pedidoreserve

import com.google.gson.annotations.SerializedName

data class MessageProl (

	@SerializedName("CodigoMensajeRxP")
	var code: String? = null,

	@SerializedName("MensajeRxP")
	var message: String? = null,

	@SerializedName("UrlImagen")
	var imageUrl: String? = null
)
