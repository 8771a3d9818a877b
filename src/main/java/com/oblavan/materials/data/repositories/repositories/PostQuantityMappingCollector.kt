/*
 * Converts each post quantity response resource with PostQuantityListMapper via convertData and
 * hands the converted resource to the wrapped collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.PostQuantityResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.materials.domain.models.PostQuantityModel
import kotlinx.coroutines.flow.FlowCollector
import secret.PostQuantityListMapper

class PostQuantityMappingCollector(private val collector: FlowCollector<Resource<List<PostQuantityModel>>>) :
    FlowCollector<Resource<List<PostQuantityResponseModel>>> {
    override suspend fun emit(value: Resource<List<PostQuantityResponseModel>>) {
        // One converted resource is emitted for each upstream value, and this call waits for the
        // downstream collector before the next value arrives.
        collector.emit(value.convertData(PostQuantityListMapper))
    }
}
