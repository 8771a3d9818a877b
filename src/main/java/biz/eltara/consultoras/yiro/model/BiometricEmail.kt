/*
 * Gson model of one email address with its type label.
 */
package biz.eltara.consultoras.yiro.model

import com.google.gson.annotations.SerializedName

data class BiometricEmail(
        @SerializedName("type")
        val type: String,

        @SerializedName("email")
        val email: String
)
