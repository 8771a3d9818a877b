/*
 * Holds a pending-debt summary in which clients and amount both arrive as strings, and any key the
 * JSON omits stays null.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class ClientsPendingDebtResponse(
    @SerializedName("clients")
    val clients: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null
) : BaseResponse()
