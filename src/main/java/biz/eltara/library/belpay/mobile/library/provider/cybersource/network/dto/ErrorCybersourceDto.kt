/*
 * Wraps the responseStatus object of an error body, left null when that object is missing.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto

import com.google.gson.annotations.SerializedName

data class ErrorCybersourceDto(

    @SerializedName("responseStatus")
    val responseStatus: ResponseStatus?
)
