/*
 * Pairs a DataStatus with a success model and an error model, all mutable vars that start at Empty
 * and the shared empty instances.
 */
package com.oblavan.home.termsandconditions.model.response

import com.oblavan.core.utils.DataStatus

data class AcceptLegalTermsResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: AcceptLegalTermsResponse = AcceptLegalTermsResponse.emptyValue,
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue,
) {
    companion object {
        val emptyValue = AcceptLegalTermsResult()
    }
}
