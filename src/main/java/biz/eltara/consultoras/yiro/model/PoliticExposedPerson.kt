/*
 * Gson-mapped political-exposure answer: a flag, the person's form and relatives, each nullable
 * and defaulting to null.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class PoliticExposedPerson(
        @SerializedName("isPep")
        val isPep: Boolean? = null,
        @SerializedName("pepForm")
        val pepForm: ExposedPerson? = null,
        @SerializedName("relatives")
        val relatives: List<ExposedRelative>? = null
)
