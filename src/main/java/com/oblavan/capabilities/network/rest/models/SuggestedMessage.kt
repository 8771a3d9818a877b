/*
 * Gson model for a suggested message, mapping JSON keys Titulo, Mensaje and Posicion to nullable
 * fields.
 */
package com.oblavan.capabilities.network.rest.models

import com.google.gson.annotations.SerializedName

data class SuggestedMessage(
    @SerializedName("Titulo")
    var title: String? = null,
    @SerializedName("Mensaje")
    var message: String? = null,
    @SerializedName("Posicion")
    var position: Int? = null
)
