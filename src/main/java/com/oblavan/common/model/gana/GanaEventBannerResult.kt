/*
 * Holds the outcome of a banner request as a mutable status with success and error models,
 * starting as Empty with blank bodies.
 */
package com.oblavan.common.model.gana

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

class GanaEventBannerResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: GanaEventBannerData = GanaEventBannerData(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * Returns the same instance every time, and since its properties are var, changing them
         * changes what every later caller gets.
         */
        val emptyValue: GanaEventBannerResult
            get() = EMPTY

        private val EMPTY =
            GanaEventBannerResult()
    }
}
