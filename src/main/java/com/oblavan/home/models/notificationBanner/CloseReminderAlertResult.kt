/*
 * Pairs a CloseReminderAlertResponse with a DataStatus and an ErrorResponseModel, all mutable and
 * starting from empty defaults.
 */
package com.oblavan.home.models.notificationBanner

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class CloseReminderAlertResult(
    var status: DataStatus = DataStatus.Empty,
    var data: CloseReminderAlertResponse = CloseReminderAlertResponse(),
    var error: ErrorResponseModel = ErrorResponseModel.emptyValue
)
