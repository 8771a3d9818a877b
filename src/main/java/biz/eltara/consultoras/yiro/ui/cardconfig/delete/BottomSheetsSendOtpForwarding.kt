/*
 * Binds the OTP sender to the FORWARDING shipping type, giving a no-argument resend action.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import biz.eltara.consultoras.yiro.model.enums.OtpShippingType

class BottomSheetsSendOtpForwarding(
    private val sendOtp: (OtpShippingType) -> Unit,
) : () -> Unit {
    override fun invoke() = sendOtp(OtpShippingType.FORWARDING)
}
