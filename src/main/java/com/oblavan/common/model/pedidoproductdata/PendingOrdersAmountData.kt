/*
 * Holds a DataStatus alongside a success and an error model; both models start as empty defaults,
 * so neither field is null.
 */
package com.oblavan.common.model.pedidoproductdata

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

class PendingOrdersAmountData(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: PendingOrdersAmount = PendingOrdersAmount(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
