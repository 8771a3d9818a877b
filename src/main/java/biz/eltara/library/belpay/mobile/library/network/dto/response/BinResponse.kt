/*
 * Holds a lookup reply parsed by Gson, which toBin turns into a Bin; only payment_method is
 * nullable, and success is not carried over.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

data class BinResponse(
    @SerializedName("payment_type_id") val payment_type_id: String,
    @SerializedName("payment_method") val payment_method: PaymentMethod?,
    @SerializedName("payment_origin_id") val payment_origin_id: String,
    @SerializedName("success") val success: Boolean
)
