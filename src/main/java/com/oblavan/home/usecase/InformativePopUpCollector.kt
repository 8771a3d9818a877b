/*
 * Passes the payload of each successful informative popup Resource to a wrapped collector;
 * InformativePopUpTransform wraps its flow with it.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import kotlinx.coroutines.flow.FlowCollector

class InformativePopUpCollector(private val collector: FlowCollector<InformativePopUpResponse?>) :
    FlowCollector<Resource<InformativePopUpResponse>> {
    override suspend fun emit(result: Resource<InformativePopUpResponse>) {
        // An error or any other non-success status emits nothing, so failures never reach the
        // wrapped collector.
        when (result.status) {
            Resource.Status.SUCCESS -> {
                collector.emit(result.data)
            }

            else -> {}
        }
    }
}
