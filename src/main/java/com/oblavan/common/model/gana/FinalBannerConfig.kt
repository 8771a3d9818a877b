/*
 * Gson model for the styling and texts of a closing banner, binding Spanish JSON keys to English
 * property names.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Colors and the image default to empty strings when the JSON omits them, but the two texts
 * default to null, so callers can tell missing text apart from blank styling.
 */
data class FinalBannerConfig(
    @SerializedName("ColorFondo")
    val backgroundColor: String = "",
    @SerializedName("ImagenFondo")
    val backgroundImage: String = "",
    @SerializedName("ColorTexto")
    val textColor: String = "",
    @SerializedName("Texto")
    val text: String? = null,
    @SerializedName("ColorBoton")
    val buttonColor: String = "",
    @SerializedName("ColorBordeBoton")
    val buttonBorderColor: String = "",
    @SerializedName("ColorTextoBoton")
    val buttonTextColor: String = "",
    @SerializedName("TextoBoton")
    val buttonText: String? = null
)
