/*
 * Adapts a collector of nullable pop-up responses so it can collect a Resource-wrapped stream,
 * unwrapping each emission by status before passing it downstream.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.popups.model.response.PopUpVisualisationResponse
import kotlinx.coroutines.flow.FlowCollector

class PopUpVisualisationCollector(
    private val collector: FlowCollector<PopUpVisualisationResponse?>,
) : FlowCollector<Resource<PopUpVisualisationResponse>> {

    // Only successful resources are passed on; other states are dropped.
    override suspend fun emit(value: Resource<PopUpVisualisationResponse>) {
        when (value.status) {
            // Emits the resource's data as it stands, without mapping or checks.
            Resource.Status.SUCCESS -> collector.emit(value.data)

            else -> {}
        }
    }

}
