/*
 * Adapts a flow of category response lists into a flow of domain categories, mapping each emission
 * as it passes through.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.CategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoriesMappedFlow(private val flow: Flow<Resource<List<CategoryResponseModel>>>) :
    Flow<Resource<List<CategoryModel>>> {
    /**
     * A new mapping collector wraps the downstream collector on every collection, so the upstream
     * is collected once for each call.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<CategoryModel>>>) {
        flow.collect(CategoriesMappingCollector(collector))
    }

}
