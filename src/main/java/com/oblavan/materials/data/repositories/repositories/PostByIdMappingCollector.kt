/*
 * Passes each incoming post response resource through convertData with PostResponseToDomainMapper
 * and emits the result downstream, once per upstream value.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.materials.domain.models.PostModel
import kotlinx.coroutines.flow.FlowCollector
import secret.PostResponseToDomainMapper

class PostByIdMappingCollector(private val collector: FlowCollector<Resource<PostModel>>) :
    FlowCollector<Resource<PostResponseModel>> {
    override suspend fun emit(value: Resource<PostResponseModel>) {
        // This collector maps one post per resource, not a list, so the mapper works on a single
        // response.
        collector.emit(value.convertData(PostResponseToDomainMapper))
    }
}
