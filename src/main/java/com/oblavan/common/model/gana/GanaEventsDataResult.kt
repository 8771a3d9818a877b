/*
 * Carries the result of loading Gana events data: a DataStatus, a success payload and an error
 * model, each starting empty.
 */
package com.oblavan.common.model.gana

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

/**
 * The properties are var, so callers can set them in place.
 */
class GanaEventsDataResult(var status: DataStatus = DataStatus.Empty, var successResponseModel:GanaEventsData = GanaEventsData(),
                             var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        val emptyValue = GanaEventsData()
    }
}
