package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.util.YiroException

data class CodeValidationState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val phoneNumber: String = "",
    val otpValue: String = "",
    val isShowingBottomSheet: Boolean = false
){
    // The OTP code is complete once it has four digits
    fun isOtpValueCompleted(): Boolean {
        // Only the length is checked, not the characters, so any four characters count, and five
        // count as incomplete.
        return otpValue.length == 4
    }
}
