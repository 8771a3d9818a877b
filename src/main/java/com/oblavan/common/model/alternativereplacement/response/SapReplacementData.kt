/*
 * One SAP item's code, description and image URL, nested twice in
 * AlternativeReplacementResponseData for the original and the replacement.
 */
package com.oblavan.common.model.alternativereplacement.response

import com.google.gson.annotations.SerializedName

data class SapReplacementData(

    @SerializedName(value = "Sap")
    val sap: Int? = null,

    @SerializedName(value = "Descripcion")
    val message: String? = null,

    @SerializedName(value = "ImagenUrl")
    val image: String? = null
)
