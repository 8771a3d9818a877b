/*
 * Converts each tag response resource with TagListMapper via convertData and forwards the
 * converted resource to the wrapped collector.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.materials.domain.models.TagModel
import kotlinx.coroutines.flow.FlowCollector
import secret.TagListMapper

class TagsMappingCollector(private val collector: FlowCollector<Resource<List<TagModel>>>) :
    FlowCollector<Resource<List<TagResponseModel>>> {
    override suspend fun emit(value: Resource<List<TagResponseModel>>) {
        // Each upstream value produces one downstream emission, and this call suspends until the
        // downstream collector has handled it.
        collector.emit(value.convertData(TagListMapper))
    }
}
