/*
 * Pairs a load status with a success payload and an error payload, all empty by default.
 */
package com.oblavan.home.models.banner

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class BannerDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: BannerDataResponse = BannerDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
){
    companion object {
        /**
         * This is one shared instance with var fields, so changing it changes it for every
         * reference to emptyValue.
         */
        val emptyValue = BannerDataResult()
    }
}
