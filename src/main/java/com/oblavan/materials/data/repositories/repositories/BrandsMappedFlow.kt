/*
 * Wraps a flow of brand response lists so that each emitted resource reaches the caller as a
 * resource of domain brands headed by a fixed default brand.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.BrandResponseModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.BrandModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrandsMappedFlow(
    private val brandDefault: BrandModel,
    private val flow: Flow<Resource<List<BrandResponseModel>>>
) : Flow<Resource<List<BrandModel>>> {
    /**
     * Nothing is mapped until collection starts, and each call wraps the given collector in a
     * fresh mapping collector that carries the default brand.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<BrandModel>>>) {
        flow.collect(BrandsMappingCollector(collector, brandDefault))
    }
}
