/*
 * Bundles a pending-order load result: a status with the order list or an error, all defaulting to
 * empty values.
 */
package com.oblavan.order.digitalcatalog.model

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class PendingOrderData(
    var status: DataStatus = DataStatus.Empty,
    var successResponseModel: List<PendingOrder> = emptyList(),
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
