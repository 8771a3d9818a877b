/*
 * Converts each type response resource with MaterialTypeMapper via convertData and forwards the
 * converted resource to the wrapped collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.materials.domain.models.TypeModel
import kotlinx.coroutines.flow.FlowCollector
import secret.MaterialTypeMapper

class TypesMappingCollector(private val collector: FlowCollector<Resource<List<TypeModel>>>) :
    FlowCollector<Resource<List<TypeResponseModel>>> {
    override suspend fun emit(value: Resource<List<TypeResponseModel>>) {
        // One converted resource is emitted for each upstream value, in the order received, and
        // this call waits for the downstream collector to take it.
        collector.emit(value.convertData(MaterialTypeMapper))
    }
}
