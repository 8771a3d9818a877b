/*
 * Adapts a flow of single post responses into a flow of domain posts, converting each emitted
 * resource on its way to the collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostByIdMappedFlow(private val flow: Flow<Resource<PostResponseModel>>) :
    Flow<Resource<PostModel>> {
    /**
     * Each collection wraps the caller's collector anew, and no mapping happens before collect is
     * called.
     */
    override suspend fun collect(collector: FlowCollector<Resource<PostModel>>) {
        flow.collect(PostByIdMappingCollector(collector))
    }

}
