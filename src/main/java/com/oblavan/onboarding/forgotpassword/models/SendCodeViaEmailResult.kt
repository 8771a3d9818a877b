/*
 * Pairs a DataStatus with the email-code success and error models; all defaults are empty values,
 * so a fresh instance reports DataStatus.Empty.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class SendCodeViaEmailResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: SendCodeViaEmailResponse = SendCodeViaEmailResponse.getEmptyValue(),
    var errorResponseModel: ErrorResponseModelForSendCodeViaEmail = ErrorResponseModelForSendCodeViaEmail.emptyValue
) {

    companion object {
        val emptyValue = SendCodeViaEmailResult()
    }

}
