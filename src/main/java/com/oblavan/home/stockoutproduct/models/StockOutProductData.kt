/*
 * Holds one stock-out product entry that Gson fills, with each SerializedName giving the JSON key
 * for its field.
 */
package com.oblavan.home.stockoutproduct.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class StockOutProductData(
    @SerializedName("CUV") var cuv: String? = null,
    @SerializedName("Descripcion") var description: String? = null,
    @SerializedName("Catalogo") var catalog: String? = null,
    @SerializedName("Categoria") var category: String? = null,
    @SerializedName("NumeroPagina") var pageNumber: Int? = null
)
