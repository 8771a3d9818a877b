package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Each flag is an independent boolean; nothing here stops isError and isDeleteAccountSuccess both
 * being true.
 */
data class DeleteAccountState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isDeleteAccountSuccess: Boolean = false,
    val exception: YiroException? = null,
    val isShowingBottomSheet: Boolean = false,
    val isOtpSentFail: Boolean = false,
    val isOtpSentSuccessfully: Boolean = false,
    val isOtpReSent: Boolean = false,
    val phoneNumber: String = "",
    val optionSelected: String = "",
    val goToDashboard: Boolean = false,
    /** The delivery kind the survey screen asks for when it requests the OTP: a first send. */
    val otpShippingType: OtpShippingType = OtpShippingType.SENDING
)
