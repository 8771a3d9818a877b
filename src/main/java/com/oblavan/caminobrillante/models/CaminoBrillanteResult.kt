/*
 * Holds a load status with either a success response or an error model, each defaulting to an
 * empty value so callers never start from null.
 */
package com.oblavan.caminobrillante.models

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class CaminoBrillanteResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: CaminoBrillanteResponse = CaminoBrillanteResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        val emptyValue = CaminoBrillanteResult()
    }
}
