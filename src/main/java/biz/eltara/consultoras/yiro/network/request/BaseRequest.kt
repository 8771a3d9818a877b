/*
 * Gson body that wraps one string under the JSON key data.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class BaseRequest(@SerializedName("data") val data: String)
