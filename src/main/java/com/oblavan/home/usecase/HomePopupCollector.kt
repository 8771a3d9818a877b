/*
 * Forwards the payload of each successful home popup Resource to a wrapped collector and drops
 * every other status.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.popups.model.response.PopUpDataResponse
import kotlinx.coroutines.flow.FlowCollector

class HomePopupCollector(
    private val collector: FlowCollector<PopUpDataResponse?>
) : FlowCollector<Resource<PopUpDataResponse>> {

    override suspend fun emit(result: Resource<PopUpDataResponse>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // A null payload is passed on as null.
                collector.emit(result.data)
            }

            else -> {}
        }
    }
}
