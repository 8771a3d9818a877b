/*
 * Wraps one send outcome: a DataStatus that starts at Empty, plus success and error models that
 * default to empty instances and are never null.
 */
package com.oblavan.home.models.email

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class TroubleshootingEmailDataResult (
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: TroubleshootingEmailDataResponse = TroubleshootingEmailDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
