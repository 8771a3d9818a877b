package biz.eltara.consultoras.yiro.network.request

import com.google.gson.annotations.SerializedName

/**
 * Data class for request body in change password.
 *
 * @property currentPassword Current password.
 * @property newPassword New password.
 */
data class ChangePasswordRequest(
    @SerializedName("currentPassword") val currentPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
