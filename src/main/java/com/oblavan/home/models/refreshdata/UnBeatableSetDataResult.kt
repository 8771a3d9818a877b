package com.oblavan.home.models.refreshdata

import com.oblavan.core.utils.DataStatus

/**
 * Starts Empty, with an empty UnBeatableSetsResponse and ErrorUnBeatableDataResponseModel.emptyValue
 * as error.
 */
data class UnBeatableSetDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: UnBeatableSetsResponse = UnBeatableSetsResponse(),
    var errorResponseModel: ErrorUnBeatableDataResponseModel = ErrorUnBeatableDataResponseModel.emptyValue
)
