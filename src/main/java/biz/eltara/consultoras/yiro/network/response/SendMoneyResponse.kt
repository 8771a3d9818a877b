/*
 * Maps the result of sending money: authCode, status and transactionIdentifier, each a
 * non-nullable string with no default.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class SendMoneyResponse(
    @SerializedName("authCode")
    val authCode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("transactionIdentifier")
    val transactionIdentifier: String
) : BaseResponse()
