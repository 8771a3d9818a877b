/*
 * Converts each reminder alert Resource into a ReminderAlertResult tagged with a DataStatus, so
 * the wrapped collector sees both successes and errors, while statuses other than SUCCESS and
 * ERROR are dropped.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.notificationBanner.ReminderAlertResponse
import com.oblavan.home.models.notificationBanner.ReminderAlertResult
import kotlinx.coroutines.flow.FlowCollector

class ReminderAlertCollector(
    private val collector: FlowCollector<ReminderAlertResult>
) : FlowCollector<Resource<ReminderAlertResponse>> {

    override suspend fun emit(result: Resource<ReminderAlertResponse>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // SUCCESS must carry non-null data, because the non-null cast throws on null and
                // the exception ends the collection.
                collector.emit(
                    ReminderAlertResult(
                        status = DataStatus.Success,
                        data = result.data as ReminderAlertResponse
                    )
                )
            }

            Resource.Status.ERROR -> {
                // A missing error object or field reaches getValueOrEmpty as null instead of being
                // dereferenced, and the message and code are copied into a fresh
                // ErrorResponseModel.
                collector.emit(
                    ReminderAlertResult(
                        status = DataStatus.Error,
                        error = ErrorResponseModel(
                            message = result.error?.message.getValueOrEmpty(),
                            errorCode = result.error?.errorCode.getValueOrEmpty()
                        )
                    )
                )
            }

            else -> Unit
        }
    }

}
