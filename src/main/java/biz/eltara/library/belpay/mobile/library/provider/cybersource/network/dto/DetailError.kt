/*
 * Holds one error detail, its location and message, as parsed by Gson.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto

import com.google.gson.annotations.SerializedName

data class DetailError(
    @SerializedName("location")
    val location: String,

    @SerializedName("message")
    val message: String
)
