/*
 * Declares the catalog operations callers depend on: two suspending calls that each return a flow
 * of Resource values wrapping a nullable indicator or magazine response, plus one plain call that
 * builds the catalog screen's static content.
 */
package com.oblavan.category.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.category.models.CatalogIndicatorQuery
import com.oblavan.category.models.CatalogIndicatorResponse
import com.oblavan.category.models.CatalogMagazineDataQuery
import com.oblavan.category.models.CatalogMagazineResponse
import com.oblavan.category.models.CatalogScreenDataModel
import kotlinx.coroutines.flow.Flow

interface CatalogUseCase {
    suspend fun getCatalogIndicators(catalogIndicatorQuery: CatalogIndicatorQuery): Flow<Resource<CatalogIndicatorResponse?>>
    suspend fun getCatalogMagazines(catalogMagazineDataQuery: CatalogMagazineDataQuery): Flow<Resource<CatalogMagazineResponse?>>
    /**
     * Not suspending, so it can be called from non-coroutine code, unlike the two query methods.
     */
    fun getCategoryScreenContent(): CatalogScreenDataModel
}
