/*
 * Carries the result of a charge or recharge request as decoded by Gson, mostly as nullable
 * strings.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

/**
 * qr alone is non-null and defaults to "QR" when the constructor is called without it.
 */
data class ChargeRechargeResponse(
  @SerializedName("uuid")
    val uuid: String? = null,
  @SerializedName("providerPaymentCode")
    val providerPaymentCode: String? = null,
  @SerializedName("expirationDate")
    val expirationDate: String? = null,
  @SerializedName("currencyCode")
    val currencyCode: String? = null,
  @SerializedName("amount")
    val amount: String? = null,
  @SerializedName("url")
    val url: String? = null,
  @SerializedName("qr")
    val qr: String = "QR",
): BaseResponse()
