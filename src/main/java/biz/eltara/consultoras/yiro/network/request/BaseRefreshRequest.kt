/*
 * Gson body nesting a RefreshRequest object under the JSON key data.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class BaseRefreshRequest(
    @SerializedName("data")
    val data: RefreshRequest,
)
