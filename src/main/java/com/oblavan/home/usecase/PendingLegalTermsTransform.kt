/*
 * Runs the legal terms Resource flow through PendingLegalTermsCollector, so the given collector
 * receives only successful, possibly null, payloads.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.termsandconditions.model.response.LegalTermsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingLegalTermsTransform(private val flow: Flow<Resource<LegalTermsResponse>>) {
    suspend operator fun invoke(collector: FlowCollector<LegalTermsResponse?>) {
        // Suspends the caller until the source flow completes.
        flow.collect(PendingLegalTermsCollector(collector))
    }
}
