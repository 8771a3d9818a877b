/*
 * Gson model for one entry read from keys Codigo, Valor and Descripcion; missing keys stay null.
 */
package com.oblavan.capabilities.presentation.model.orderby

import com.google.gson.annotations.SerializedName

data class OrderByData(
    @SerializedName("Codigo") var orderByCode: String? = null,
    @SerializedName("Valor") var orderByValue: String? = null,
    @SerializedName("Descripcion") var orderByDescription: String? = null
)
