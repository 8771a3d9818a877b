/*
 * Holds a debt balance with its expiration date and currency code; amount parses as a Double, and
 * every field stays null when its key is absent.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class DebtBalanceResponse(
    @SerializedName("expirationDate")
    val expirationDate: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null
) : BaseResponse()
