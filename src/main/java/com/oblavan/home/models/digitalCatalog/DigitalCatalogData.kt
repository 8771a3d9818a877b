/*
 * Groups the parsed brand entries under "catalogs" with an optional link string.
 */
package com.oblavan.home.models.digitalCatalog

import com.google.gson.annotations.SerializedName

data class DigitalCatalogData(

    @SerializedName("catalogs")
    val catalogs: List<BrandData>,
    @SerializedName("link")
    val link: String? = null
)
