/*
 * Pairs a DataStatus with a success model and an error model, so one mutable object can carry
 * either outcome of the SMS request.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class SendCodeViaSmsResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: SendCodeViaSmsResponse = SendCodeViaSmsResponse.emptyValue,
    var errorResponseModel: ErrorResponseModelForSendCodeViaSms = ErrorResponseModelForSendCodeViaSms.emptyValue
) {
    companion object {
        /**
         * Takes every constructor default: DataStatus.Empty and the emptyValue of both models.
         */
        val emptyValue = SendCodeViaSmsResult(

        )
    }
}
