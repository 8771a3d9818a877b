/*
 * Filters a stream of legal terms Resources down to successful payloads and emits them to the
 * wrapped collector in arrival order.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import kotlinx.coroutines.flow.FlowCollector

class PendingLegalTermsCollector(
    private val collector: FlowCollector<LegalTermsResponse?>
) : FlowCollector<Resource<LegalTermsResponse>> {
    override suspend fun emit(result: Resource<LegalTermsResponse>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // The payload may be null and is forwarded unchanged.
                collector.emit(result.data)
            }
            else -> {}
        }
    }

}
