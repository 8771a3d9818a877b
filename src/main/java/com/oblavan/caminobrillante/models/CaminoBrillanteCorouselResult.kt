/*
 * Carries one carousel request's DataStatus alongside a success response and an error model. It
 * starts as Empty with a blank response and ErrorResponseModel.emptyValue, so neither model is
 * ever null.
 */
package com.oblavan.caminobrillante.models

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class CaminoBrillanteCorouselResult(

    var status: DataStatus = DataStatus.Empty,

    var successResponseModel: CaminoBrillanteCorouselDataResponse = CaminoBrillanteCorouselDataResponse(),

    var errorResponseModel : ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        val emptyValue = CaminoBrillanteResult()
    }
}
