/*
 * Immutable form state for changing a password. Callers copy it with new field values, and
 * isNextEnable is recomputed on each read from emptiness, pattern and inequality checks plus an
 * externally set component flag.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.REGEX_CREATE_PASSWORD
import biz.eltara.consultoras.yiro.util.YiroException

data class ChangePasswordState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val isShowingBottomSheet: Boolean = false,
    val phoneNumber: String = "",
    val currentPassword: String = "",
    val newPassword: String = "",
    val isPasswordComponentValid: Boolean = false,
    val passwordChanged: Boolean = false
) {

    // The new password must differ from the current one
    val isNextEnable: Boolean
        get() {
            // Every condition must hold. With both passwords matching the pattern and the
            // component flag true, typing the same text twice still yields false.
            val isNextEnable = if (passwordIsNotEmpty(currentPassword) &&
                passwordIsNotEmpty(newPassword) &&
                isPasswordValid(newPassword) &&
                isPasswordValid(currentPassword) &&
                isPasswordComponentValid &&
                !passwordMatches()
            ) {
                true
            } else {
                false
            }

            return isNextEnable
        }

    fun passwordIsNotEmpty(value: String) = value.isNotEmpty()

    /**
     * The pattern is trimmed with trimMargin and compiled again on every call.
     */
    fun isPasswordValid(value: String) = REGEX_CREATE_PASSWORD.trimMargin().toRegex().matches(value)

    fun passwordMatches() = currentPassword == newPassword
}
