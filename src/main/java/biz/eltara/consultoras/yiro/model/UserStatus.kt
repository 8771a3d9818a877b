/*
 * Gson-mapped status holding a code and a name, neither with a default value.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class UserStatus(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String)
