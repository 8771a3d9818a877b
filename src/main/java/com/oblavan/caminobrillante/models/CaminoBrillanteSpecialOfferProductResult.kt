/*
 * Pairs a data status with a special-offer products response or an error model, for callers
 * loading those products.
 */
package com.oblavan.caminobrillante.models

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class CaminoBrillanteSpecialOfferProductResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: CaminoBrillanteSpecialOfferesProductsResponse = CaminoBrillanteSpecialOfferesProductsResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * This one shared default instance has var fields, so any change to it is seen by every
         * holder.
         */
        val emptyValue = CaminoBrillanteSpecialOfferProductResult()
    }
}
