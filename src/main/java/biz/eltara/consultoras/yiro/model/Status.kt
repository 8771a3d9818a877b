/*
 * Gson-mapped status holding code, name and an optional onboardingUuid, each read from the JSON
 * key of the same name.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class Status (
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("onboardingUuid")
    val onboardingUuid: String? = null
)
