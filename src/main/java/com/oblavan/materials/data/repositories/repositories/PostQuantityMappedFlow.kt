/*
 * Adapts a flow of post quantity response lists into a flow of domain post quantities by routing
 * every emission through a mapping collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.PostQuantityResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostQuantityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostQuantityMappedFlow(private val flow: Flow<Resource<List<PostQuantityResponseModel>>>) :
    Flow<Resource<List<PostQuantityModel>>> {
    /**
     * Collection is lazy: the upstream is collected only here, and only through a new mapping
     * collector built around the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<PostQuantityModel>>>) {
        flow.collect(PostQuantityMappingCollector(collector))
    }
}
