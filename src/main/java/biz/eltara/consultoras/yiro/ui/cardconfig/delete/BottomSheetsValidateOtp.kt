/*
 * Wraps an OTP validation callback as a function object and passes the code through unchanged.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

class BottomSheetsValidateOtp(
    private val validateOtp: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(otp: String) = validateOtp(otp)
}
