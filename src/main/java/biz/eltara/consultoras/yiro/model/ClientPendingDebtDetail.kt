/*
 * Gson fills one client's pending charge from JSON; the keys fullname and date land in fullName
 * and expirationDate, and missing keys leave empty strings or a zero amount.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class ClientPendingDebtDetail(
    @SerializedName("chargeId")
    val chargeId: String = "",
    @SerializedName("fullname")
    val fullName: String = "",
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("currencyCode")
    val currencyCode: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("date")
    val expirationDate: String = "",
    @SerializedName("status")
    val status: String = ""
)
