/*
 * Gson maps the code and value pair into it; missing JSON keys leave empty strings.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class Catalog(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("value")
    val value: String = "",
)
