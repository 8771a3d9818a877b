/*
 * Holds one OTP verification outcome: a DataStatus together with both a success and an error
 * model, each starting at its type's empty value.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class OtpVerificationResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: OtpVerificationResponse = OtpVerificationResponse.emptyValue,
    var errorResponseModel: ErrorResponseModelForOtpVerification = ErrorResponseModelForOtpVerification.emptyValue
) {
    companion object {
        val emptyValue = OtpVerificationResult()
    }

}
