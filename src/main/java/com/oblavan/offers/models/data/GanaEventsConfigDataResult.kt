/*
 * Holds a status and the success or error model for loading Gana events config data, each
 * defaulting to an empty value.
 */
package com.oblavan.offers.models.data

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.common.model.gana.GanaEventsConfigData
import com.oblavan.core.utils.DataStatus

class GanaEventsConfigDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: GanaEventsConfigData = GanaEventsConfigData(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * emptyValue returns this one shared instance, and its fields are var, so a change made
         * through one caller is seen by every other.
         */
        private val empty = GanaEventsConfigDataResult()
        val emptyValue: GanaEventsConfigDataResult
            get() = empty
    }
}
