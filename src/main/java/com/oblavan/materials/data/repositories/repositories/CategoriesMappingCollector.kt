/*
 * Forwards every upstream category resource to the wrapped collector after its data has gone
 * through convertData with CategoriesToDomainMapper.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.materials.domain.models.CategoryModel
import kotlinx.coroutines.flow.FlowCollector
import secret.CategoriesToDomainMapper

class CategoriesMappingCollector(private val collector: FlowCollector<Resource<List<CategoryModel>>>) :
    FlowCollector<Resource<List<CategoryResponseModel>>> {
    override suspend fun emit(value: Resource<List<CategoryResponseModel>>) {
        // Emission suspends until the downstream collector has taken the converted value, so
        // upstream order is kept.
        collector.emit(value.convertData(CategoriesToDomainMapper))
    }
}
