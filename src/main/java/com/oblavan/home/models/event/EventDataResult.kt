/*
 * Pairs a DataStatus with either an event response or an error model.
 */
package com.oblavan.home.models.event

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class EventDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: EventDataResponse = EventDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * Shared instance with status Empty and empty success and error models; its properties are
         * var, so writing to them changes this one shared object.
         */
        val emptyValue = EventDataResult()
    }
}
