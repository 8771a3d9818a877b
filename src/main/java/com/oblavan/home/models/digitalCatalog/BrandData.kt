/*
 * Holds one brand entry from the catalog JSON, with an optional id and image string.
 */
package com.oblavan.home.models.digitalCatalog

import com.google.gson.annotations.SerializedName

data class BrandData(
    @SerializedName("brandId")
    val brandId: Int? = null,
    @SerializedName("image")
    val image: String? = null,
) {
    /**
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it.
     */
    var isVisible = true
}
