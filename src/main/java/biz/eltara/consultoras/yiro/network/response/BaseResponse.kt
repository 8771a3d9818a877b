/*
 * Status fields that response classes inherit; subclasses call the no-argument constructor, so
 * these defaults apply there.
 */
package biz.eltara.consultoras.yiro.network.response

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("code") val code: Int = -1,
    @SerializedName("datetime") val datetime: String = "",
    @SerializedName("message") val message: String = ""
)
