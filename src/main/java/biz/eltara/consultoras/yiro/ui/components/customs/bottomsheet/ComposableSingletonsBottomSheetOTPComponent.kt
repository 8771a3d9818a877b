/*
 * Provides two fixed composable lambdas that render the OTP bottom sheets with hard-coded values
 * and callbacks that do nothing.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Shows the verification sheet while loading, with an expired-OTP error; both title slots reuse
 * the verify-button string.
 */
internal val otpModalContent: @Composable () -> Unit = {
    BottomSheetOtpModal(
        maskedPhone = "22",
        otp = "3456789",
        mainTitle = R.string.button_verify_yiro_sdk,
        phoneNumberTitle = R.string.button_verify_yiro_sdk,
        onChange = {},
        onTimerFinished = {

        },
        loadStateEvent = true,
        error = YiroException(messageId = R.string.error_otp_expired),
        onWhatsAppClicked = { },
        onAfterTextChanged = {}
    )
}
/**
 * The delete-account variant is shown idle with no error, and its timer callback ignores its one
 * argument.
 */
internal val otpDeleteAccountContent: @Composable () -> Unit = {
    BottomSheetOtpDeleteAccount(
        maskedPhone = "3459",
        otp = "7897987",
        onChange = {},
        onTimerFinished = { _ ->

        },
        loadStateEvent = false,
        error = null,
        onWhatsAppClicked = { },
        onAfterTextChanged = {}
    )
}
