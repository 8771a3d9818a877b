/*
 * Gson model pairing an option name with its string value.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricControl(
        @SerializedName("option")
        val option: String,

        @SerializedName("value")
        val value: String
)
