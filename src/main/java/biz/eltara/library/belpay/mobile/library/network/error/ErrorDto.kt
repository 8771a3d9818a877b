/*
 * Gson model for an error response body; every field is nullable, so any key the JSON omits
 * arrives as null instead of failing.
 */
package biz.eltara.library.belpay.mobile.library.network.error

import com.google.gson.annotations.SerializedName

data class ErrorDto(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("name") val name: String?,
    @SerializedName(value = "detail") val detail: String?
)
