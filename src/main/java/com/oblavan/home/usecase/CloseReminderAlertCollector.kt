/*
 * Converts Resource emissions into CloseReminderAlertResult values for a downstream collector.
 * CloseReminderAlertTransform creates one for each collection, and only final outcomes are
 * forwarded.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResponse
import com.oblavan.home.models.notificationBanner.CloseReminderAlertResult
import kotlinx.coroutines.flow.FlowCollector

class CloseReminderAlertCollector(private val collector: FlowCollector<CloseReminderAlertResult>): FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // Any status other than SUCCESS and ERROR, including LOADING and NONE, falls into the
        // empty else branch. Callers therefore see no loading result, only the final outcome.
        when(value.status) {
            Resource.Status.SUCCESS -> {
                // Assumes SUCCESS data is a CloseReminderAlertResponse. Any other type, or null,
                // makes the cast throw.
                collector.emit(
                        CloseReminderAlertResult(
                                status = DataStatus.Success,
                                data = value.data as CloseReminderAlertResponse
                        )
                )
            }
            Resource.Status.ERROR -> {
                // Built even when value.error is null, with both fields taken from getValueOrEmpty
                // applied to null.
                collector.emit(
                        CloseReminderAlertResult(
                                status = DataStatus.Error,
                                error = ErrorResponseModel(
                                        message = value.error?.message.getValueOrEmpty(),
                                        errorCode = value.error?.errorCode.getValueOrEmpty()
                                )
                        )
                )
            }
            else -> {}
        }
    }
}
