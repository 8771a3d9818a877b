package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * Data class for request body in change credentials.
 *
 * @property password Password.
 */
data class ChangeCredentialsRequest(
    @SerializedName("password") val password: String
)
