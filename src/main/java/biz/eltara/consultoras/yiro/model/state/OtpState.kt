/*
 * Immutable OTP screen state: loading flag, entered code, validity, bottom-sheet visibility and an
 * optional error.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class OtpState(
    val isOtpLoading: Boolean = false,
    val otpCode: String = "",
    val isOtpValid: Boolean = false,
    val isShowingOtpBottomSheet: Boolean = false,
    val exception: YiroException? = null,
)
