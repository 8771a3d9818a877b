/*
 * Maps each Resource of an event response to an EventDataResult and hands it to the wrapped
 * collector. It keeps the upstream order and emits one result per loading, success or error value.
 * Any other status is dropped without an emission.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.event.EventDataResponse
import com.oblavan.home.models.event.EventDataResult
import kotlinx.coroutines.flow.FlowCollector

class EventDataCollector(
private val collector: FlowCollector<EventDataResult>,
) : FlowCollector<Resource<EventDataResponse?>> {
    override suspend fun emit(eventData: Resource<EventDataResponse?>) {
        when (eventData.status) {
            // The cast requires non-null data on SUCCESS. A null payload throws here and ends the
            // collection with that exception.
            Resource.Status.SUCCESS -> collector.emit(
                EventDataResult(com.oblavan.core.utils.DataStatus.Success, successResponseModel = eventData.data as EventDataResponse)
            )

            Resource.Status.ERROR -> collector.emit(
                EventDataResult(
                    com.oblavan.core.utils.DataStatus.Error,
                    errorResponseModel = ErrorResponseModel(
                        message = getValueOrEmpty(eventData.error?.message),
                        errorCode = getValueOrEmpty(eventData.error?.errorCode)
                    )
                )
            )

            // Only the status is set for loading.
            Resource.Status.LOADING -> collector.emit(
                EventDataResult(com.oblavan.core.utils.DataStatus.Loading)
            )

            else -> {}
        }
    }
}
