/*
 * Pairs a DataStatus with a popup success body and an error model, each starting empty.
 */
package com.oblavan.home.popups.model.response

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class PopupDataResult(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: PopUpDataResponse = PopUpDataResponse(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * One shared default instance: its fields are var, so changing them affects every user of
         * it.
         */
        val emptyValue: PopupDataResult = PopupDataResult()
    }
}
