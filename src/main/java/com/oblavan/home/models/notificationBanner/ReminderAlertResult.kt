/*
 * Bundles a DataStatus, a ReminderAlertResponse and an ErrorResponseModel, each starting at an
 * empty default.
 */
package com.oblavan.home.models.notificationBanner

import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus

data class ReminderAlertResult(
    var status: DataStatus = DataStatus.Empty,
    var data: ReminderAlertResponse = ReminderAlertResponse(),
    var error: ErrorResponseModel = ErrorResponseModel.emptyValue
) {
    companion object {
        /**
         * Single shared instance built from the defaults.
         */
        val emptyValue = ReminderAlertResult()
    }
}
