/*
 * Pairs a DataStatus with success and error models, each starting at its empty value.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

/**
 * Fields are var, so callers can update them after construction.
 */
data class FetchUserDetailsResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: FetchUserDetailsResponse = FetchUserDetailsResponse.emptyValue,
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        val emptyValue: FetchUserDetailsResult = FetchUserDetailsResult()
    }
}
