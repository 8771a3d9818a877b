/*
 * Gson maps the JSON keys code and description into it, and each defaults to empty.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class CardSolutionsStatus(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("description")
    val description: String = "",
)
