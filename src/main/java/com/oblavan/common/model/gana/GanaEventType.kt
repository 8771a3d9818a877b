/*
 * Gson model for the brand read from the MarcaSeleccionada key, null when the key is absent.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

data class GanaEventType(
    @SerializedName("MarcaSeleccionada")
    val brandSelected: String? = null
)
