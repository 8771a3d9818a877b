/*
 * Wraps a configuration load as a DataStatus plus a success model and an error model; all three
 * are mutable and start as Empty, a default-built response and ErrorResponseModel.emptyValue.
 */
package com.oblavan.caminobrillante.models

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class BrilliantConfigurationResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: BrillianteConfigurationResponse = BrillianteConfigurationResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    /**
     * emptyValue is built once, with the companion object, and shared by every caller.
     */
    companion object {
        val emptyValue = CaminoBrillanteResult()
    }
}
