/*
 * Holds a message type, title and body filled by Gson; any key missing from the JSON stays null.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("TipoMensaje")
    var messageType: String? = null,
    @SerializedName("Titulo")
    var title: String? = null,
    @SerializedName("Mensaje")
    var message: String? = null
)
