package com.oblavan.home.models.refreshdata

import com.oblavan.core.utils.DataStatus

/**
 * Starts Empty, with an empty RefreshDataResponse and ErrorRefreshDataResponseModel.emptyValue
 * as error.
 */
data class RefreshDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: RefreshDataResponse = RefreshDataResponse(),
    var errorResponseModel: ErrorRefreshDataResponseModel = ErrorRefreshDataResponseModel.emptyValue
)
