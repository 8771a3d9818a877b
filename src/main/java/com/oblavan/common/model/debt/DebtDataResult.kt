/*
 * Wraps one debt request's outcome for callers: a status and either the parsed reply or an error
 * model.
 */
package com.oblavan.common.model.debt

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class DebtDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: DebtDataResponse = DebtDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    /**
     * emptyValue is one shared instance whose fields are var.
     */
    companion object {
        val emptyValue = DebtDataResult()
    }
}
