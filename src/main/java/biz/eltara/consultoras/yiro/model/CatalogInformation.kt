/*
 * Gson maps the description and name into it; either key missing from the JSON stays empty.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class CatalogInformation(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("name")
    val name: String = "",
)
