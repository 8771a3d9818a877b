/*
 * JSON body that carries a user id and a password, both non-null strings, under userId and
 * password.
 */
package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

data class ValidateCredentialsRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("password") val password: String
)
