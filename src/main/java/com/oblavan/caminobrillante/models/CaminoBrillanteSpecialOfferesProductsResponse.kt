/*
 * Gson fills these fields from the JSON keys Code, Data and Message; because every parameter has a
 * default, missing keys keep empty values.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

data class CaminoBrillanteSpecialOfferesProductsResponse(

    @SerializedName("Code")
    var code: String = "",
    @SerializedName("Data")
    var data: List<Product> = emptyList(),
    @SerializedName("Message")
    var message: String = "",
)
