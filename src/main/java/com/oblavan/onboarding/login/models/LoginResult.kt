/*
 * Holds a login outcome: a status plus success and error models, each defaulting to empty, with
 * emptyValue as one shared all-default instance.
 */
package com.oblavan.onboarding.login.models

import com.oblavan.core.utils.DataStatus

data class LoginResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: LoginResponse = LoginResponse.emptyValue,
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue,
){
    companion object {
        val emptyValue: LoginResult = LoginResult()
    }
}
