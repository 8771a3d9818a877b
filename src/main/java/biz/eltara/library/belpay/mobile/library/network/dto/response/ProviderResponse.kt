/*
 * Holds a provider entry read by Gson from JSON, converted by toProvider.
 */
package biz.eltara.library.belpay.mobile.library.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key provider fills authProvider; only authProvider and typeMethod are typed non-null.
 */
class ProviderResponse(
    @SerializedName(value = "merchantId") val merchantId: String?,
    @SerializedName(value = "provider") val authProvider: String,
    @SerializedName(value = "org_id") val orgId: String?,
    @SerializedName(value = "type_method") val typeMethod: String,
    @SerializedName(value = "payment_method") val paymentMethod: String?,
    @SerializedName(value = "endpoint") val endpoint: String?,
    @SerializedName(value = "pin") val pin: String?
)
