/*
 * Turns a flow of informative popup Resources into plain nullable payloads by collecting it
 * through InformativePopUpCollector.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.informativepopup.InformativePopUpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InformativePopUpTransform(private val flow: Flow<Resource<InformativePopUpResponse>>) {
    suspend operator fun invoke(collector: FlowCollector<InformativePopUpResponse?>) {
        // Each invocation starts its own collection of the flow and suspends until it ends.
        flow.collect(InformativePopUpCollector(collector))
    }
}
