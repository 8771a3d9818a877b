/*
 * Carries the outcome of a catalog request as a status plus a success response and an error model.
 * By default the status is Empty and both models are blank.
 */
package com.oblavan.home.models.digitalCatalog

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class DigitalCatalogDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: DigitalCatalogDataResponse = DigitalCatalogDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * Created once with the companion object and shared, so every reference to emptyValue sees
         * the same mutable instance.
         */
        val emptyValue = DigitalCatalogDataResult()
    }
}
