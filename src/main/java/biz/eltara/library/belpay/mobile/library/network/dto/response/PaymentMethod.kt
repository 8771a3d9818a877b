/*
 * Holds the type and code of a JSON payment-method entry, mutable after parsing.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

class PaymentMethod (
    @SerializedName(value = "type") var type: String,
    @SerializedName(value = "code") var code: String
)
