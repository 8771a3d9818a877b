package com.oblavan.home.models.earningsAndIncentives

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

/**
 * Starts Empty, with an empty FinanceDataResponse and ErrorResponseModel.emptyValue as error.
 */
data class FinanceDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: FinanceDataResponse = FinanceDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
