/*
 * Mutable holder for a clear-session outcome: a DataStatus plus success and error models, all
 * defaulting to their empty values.
 */
package com.oblavan.capabilities.network.rest.models

import com.oblavan.core.utils.DataStatus

data class ClearSessionResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: ClearSessionResponse = ClearSessionResponse.emptyValue,
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        val emptyValue = ClearSessionResult()
    }
}
