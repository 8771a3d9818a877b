/*
 * OTP screen state: load status, labels, phone, and user and country identifiers, all defaulted so
 * the screen can be built with only some fields and copied.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class OtpScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenHeaderLabel: String = "",
    var screenTitleLabel: String = "",
    var phone: String = "",
    var timerLabel: String = "",
    var linkLabel: String = "",
    var userId: String = "",
    var country: String = "",
    val otpSendSuccessMessage: String = "",
) {
    companion object {
        /**
         * A single shared instance; edits to its var fields reach every reference.
         */
        val defaultValue = OtpScreenDataModel()
    }
}
