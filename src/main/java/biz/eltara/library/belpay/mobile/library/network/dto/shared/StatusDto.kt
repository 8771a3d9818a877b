/*
 * A Gson payload whose flag defaults to false and whose codes and message start null, so an unset
 * status reads as unsuccessful.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.shared

import com.google.gson.annotations.SerializedName

/**
 * The outcome the app reports for a payment.
 */
class StatusDto {
    @field:SerializedName("success")
    var success: Boolean = false

    @field:SerializedName("status_code")
    var statusCode: String? = null

    @field:SerializedName("error_code")
    var errorCode: String? = null

    @field:SerializedName("message")
    var message: String? = null
}
