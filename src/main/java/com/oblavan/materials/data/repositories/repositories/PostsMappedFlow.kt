/*
 * Adapts a flow of post response lists into a flow of domain post lists, mapping each resource as
 * it is collected.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostsMappedFlow(private val flow: Flow<Resource<List<PostResponseModel>>>) :
    Flow<Resource<List<PostModel>>> {
    /**
     * A fresh mapping collector is created on every collection, wrapping the caller's collector
     * before the upstream is collected.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<PostModel>>>) {
        flow.collect(PostsMappingCollector(collector))
    }
}
