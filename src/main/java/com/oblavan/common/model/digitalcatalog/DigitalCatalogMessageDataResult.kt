/*
 * Holds the outcome of a digital catalog message request as a DataStatus with both a success body
 * and an error body, each defaulting to empty rather than null.
 */
package com.oblavan.common.model.digitalcatalog

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class DigitalCatalogMessageDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: DigitalCatalogMessageResponse = DigitalCatalogMessageResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.Companion.emptyValue
) {
    companion object {
        /**
         * Single shared instance whose fields are var, so mutating it affects every holder.
         */
        val emptyValue = DigitalCatalogMessageDataResult()
    }

    override fun toString(): String {
        return "DigitalCatalogMessageDataResult(status=$status, successResponseModel=$successResponseModel, errorResponseModel=$errorResponseModel)"
    }

}
