/*
 * Carries the card details sent for tokenization; Gson writes each nullable string property under
 * the JSON name given in its SerializedName annotation.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto

import com.google.gson.annotations.SerializedName

data class CardInfoRequest(
        @SerializedName("cardType")
        val cardType: String?,
        @SerializedName("cardNumber")
        val cardNumber: String?,
        @SerializedName("cardExpirationMonth")
        val cardExpirationMonth: String?,
        @SerializedName("cardExpirationYear")
        val cardExpirationYear: String?

)
