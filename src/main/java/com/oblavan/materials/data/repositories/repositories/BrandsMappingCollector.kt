/*
 * Turns each upstream resource of brand responses into a resource of domain brands and forwards it
 * to the wrapped collector, one emission out for each emission in.
 */
package com.oblavan.materials.data.repositories.repositories

import com.oblavan.materials.data.repositories.models.BrandResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.convertData
import com.oblavan.materials.domain.models.BrandModel
import kotlinx.coroutines.flow.FlowCollector

class BrandsMappingCollector(
    private val collector: FlowCollector<Resource<List<BrandModel>>>,
    private val brandDefault: BrandModel,
) : FlowCollector<Resource<List<BrandResponseModel>>> {
    override suspend fun emit(value: Resource<List<BrandResponseModel>>) {
        // The default brand is always placed first: two response brands become a three-item list
        // that starts with the default, and a null or empty payload handed to the lambda yields
        // only the default.
        collector.emit(value.convertData { listOf(brandDefault) + it.orEmpty().map { brand -> brand.toDomainModel() } })
    }
}
