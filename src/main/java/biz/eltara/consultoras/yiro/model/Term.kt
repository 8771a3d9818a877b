/*
 * Gson-mapped term whose JSON key code is read into the termCode property.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("code")
    val termCode: String
)
