/*
 * Holds three balance amounts as unparsed strings; it lacks BaseResponse's code and message
 * fields.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName("availableBalance") val availableBalance: String,
    @SerializedName("balanceBlocked") val balanceBlocked: String,
    @SerializedName("currentBalance") val currentBalance: String
)
