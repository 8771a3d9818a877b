/*
 * Adapts a flow of tag response lists into a flow of domain tags, converting each emitted resource
 * through a mapping collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.TagModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsMappedFlow(private val flow: Flow<Resource<List<TagResponseModel>>>) :
    Flow<Resource<List<TagModel>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<TagModel>>>) {
        // The upstream is collected only when this runs, through a new mapping collector built
        // around the caller's collector.
        flow.collect(TagsMappingCollector(collector))
    }
}
