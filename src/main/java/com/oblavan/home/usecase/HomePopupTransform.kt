/*
 * Collects a flow of popup Resources through HomePopupCollector, so the caller's collector sees
 * only successful payloads.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.popups.model.response.PopUpDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomePopupTransform(private val flow: Flow<Resource<PopUpDataResponse>>) {
    suspend operator fun invoke(collector: FlowCollector<PopUpDataResponse?>) {
        // Suspends the caller until the source flow completes.
        flow.collect(HomePopupCollector(collector))
    }
}
