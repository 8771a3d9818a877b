/*
 * Holds a status and the success or error model for a Gana events load, each starting empty.
 */
package com.oblavan.offers.models.data

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

class GanaEventsDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: GanaEventsData = GanaEventsData(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * emptyValue hands back one shared empty GanaEventsData, not a result object.
         */
        private val empty = GanaEventsData()
        val emptyValue: GanaEventsData
            get() = empty
    }
}
