/*
 * Holds the status and error model of a pending-order update, both starting as empty values.
 */
package com.oblavan.order.digitalcatalog.model

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class UpdatePendingOrderData(
    var status: DataStatus = DataStatus.Empty,
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
