/*
 * Gson body that pairs a consultant code with a country code, both required non-null strings.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class UserValidateRequest(
    @SerializedName("consultantCode") val consultantCode: String,
    @SerializedName("countryCode") val countryCode: String
)
