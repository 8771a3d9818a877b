/*
 * Holds the tokenization reply parsed by Gson: the token and masked card number, plus the key id,
 * card type, timestamp, signedFields and signature.
 */
package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Only token and maskedPan reach the library model, through toResult.
 */
data class TokenizationResponse(
    @SerializedName("keyId")
    val keyId: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("maskedPan")
    val maskedPan: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("signedFields")
    val signedFields: String,
    @SerializedName("signature")
    val signature: String)
