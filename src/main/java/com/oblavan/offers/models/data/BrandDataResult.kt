/*
 * Wraps a brand request's outcome: a DataStatus, the parsed BrandData and an ErrorResponseModel
 * for errors.
 */
package com.oblavan.offers.models.data

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class BrandDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: BrandData = BrandData(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * A single instance shared by every reader of emptyValue, with Empty status and default
         * models.
         */
        val emptyValue = BrandDataResult()
    }
}
