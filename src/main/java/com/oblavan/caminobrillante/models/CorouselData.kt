/*
 * Carries carousel products under the Gson key Items plus the VerMas flag; neither has a default,
 * so both must be supplied.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

data class CorouselData(
    @SerializedName("Items")
    var items: List<Product>,

    @SerializedName("VerMas")
    var verMas: Boolean
)
