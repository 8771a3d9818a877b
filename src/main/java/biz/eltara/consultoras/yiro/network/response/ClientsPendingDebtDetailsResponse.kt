/*
 * Wraps the JSON "data" array as a nullable list of ClientPendingDebtDetail entries, extending
 * BaseResponse.
 */
package biz.eltara.consultoras.yiro.network.response

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import com.google.gson.annotations.SerializedName

data class ClientsPendingDebtDetailsResponse(
    @SerializedName("data")
    val clientsDebt: List<ClientPendingDebtDetail>?
) : BaseResponse()
