/*
 * Lets callers receive KitSociaEmpresariaDataResult values from a Resource flow. invoke suspends
 * while the flow is collected, and AcknowledgeForTelesalesProductsCollector does the mapping.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AcknowledgeForTelesalesProductsTransform(private val flow: Flow<Resource<*>>) {
    suspend operator fun invoke(
        collector: FlowCollector<KitSociaEmpresariaDataResult>
    ) {
        flow.collect(AcknowledgeForTelesalesProductsCollector(collector))
    }
}
