/*
 * Gives the status code, message and details of an error; details is a Set, so equal DetailError
 * entries collapse into one.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto

import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("details")
    val details: Set<DetailError>?
)
