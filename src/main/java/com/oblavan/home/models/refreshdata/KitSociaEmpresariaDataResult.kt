/*
 * Bundles a DataStatus with a KitSociaEmpresariaResponse for success and an ErrorResponseModel for
 * failure, each defaulting to an empty value.
 */
package com.oblavan.home.models.refreshdata

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class KitSociaEmpresariaDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: KitSociaEmpresariaResponse = KitSociaEmpresariaResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * Shared instance with Empty status and empty models.
         */
        val emptyValue = KitSociaEmpresariaDataResult()
    }
}
