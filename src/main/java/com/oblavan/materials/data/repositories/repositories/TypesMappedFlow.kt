/*
 * Adapts a flow of type response lists into a flow of domain types, converting each emitted
 * resource through a mapping collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.TypeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypesMappedFlow(private val flow: Flow<Resource<List<TypeResponseModel>>>) :
    Flow<Resource<List<TypeModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<TypeModel>>>) {
        // Mapping starts only on collection, and each collection wraps the caller's collector in
        // its own mapping collector.
        flow.collect(TypesMappingCollector(collector))
    }
}
