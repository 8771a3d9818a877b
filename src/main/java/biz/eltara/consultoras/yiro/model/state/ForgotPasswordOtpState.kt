/*
 * Forgot-password OTP screen state, where loading, code, countdown and phone fields are mutable
 * vars beside immutable vals.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class ForgotPasswordOtpState(
    val isOtpValid: Boolean = false,
    var isLoading: Boolean = false,
    var otpCode: String = "",
    var isShowCounterDown: Boolean = false,
    var phoneNumberUser: String = "",
    val exception: YiroException? = null,
    val isShowingBottomSheet: Boolean = false
)
