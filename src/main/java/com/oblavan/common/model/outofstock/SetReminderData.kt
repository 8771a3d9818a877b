/*
 * Mutable holder pairing a DataStatus with an error model, both starting at their empty values.
 */
package com.oblavan.common.model.outofstock

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

class SetReminderData(
    var status: DataStatus = DataStatus.Empty,
    var errorResponseModel: ErrorResponseModel = ErrorResponseModel.emptyValue
)
