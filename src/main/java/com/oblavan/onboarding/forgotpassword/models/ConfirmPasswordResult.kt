/*
 * Mutable holder pairing a DataStatus with success and error response models, all defaulting to
 * empty values.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class ConfirmPasswordResult(
  var status: DataStatus = DataStatus.Empty,
  var successResponseModel: ConfirmPasswordResponse = ConfirmPasswordResponse.emptyValue,
  var errorResponseModel: ErrorResponseModelForConfirmPassword = ErrorResponseModelForConfirmPassword.emptyValue
) {

  companion object {
    /**
     * Instance with Empty status and both empty response models.
     */
    val emptyValue = ConfirmPasswordResult()
  }
}
