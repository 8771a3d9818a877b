package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * Data class for request body in charge recharges.
 *
 * @property name Full name for recharges.
 * @property phoneNumber Phone number for recharges.
 * @property operationCode Code for recharges.
 * @property providerCode Provider in recharges.
 * @property currencyCode Currency in recharges.
 * @property amount Amount for recharges.
 */
data class ChargeRechargeRequest(
    @SerializedName("fullName") val name: String = "",
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @SerializedName("operationCode") val operationCode: String = "",
    @SerializedName("providerCode") val providerCode: String = "",
    @SerializedName("currencyCode") val currencyCode: String = "",
    @SerializedName("amount") val amount: String = ""
)
