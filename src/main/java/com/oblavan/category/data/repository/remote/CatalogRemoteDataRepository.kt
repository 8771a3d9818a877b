/*
 * Passes each catalog request to the data source inside makeSafeApiCall, using the application
 * context. Both methods therefore share one wrapper, and their return type is whatever
 * makeSafeApiCall yields for a block that returns a Resource.
 */
package com.oblavan.category.data.repository.remote

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.category.data.network.CatalogRemoteDataSource
import com.oblavan.category.models.CatalogIndicatorQuery
import com.oblavan.category.models.CatalogMagazineDataQuery
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CatalogRemoteDataRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val dataSource: CatalogRemoteDataSource
) {
    /**
     * The query object is passed through unchanged, and this layer does no validation of it.
     */
    suspend fun getCatalogIndicators(catalogIndicatorQuery: CatalogIndicatorQuery) = makeSafeApiCall(context) {
        dataSource.getCatalogIndicators(catalogIndicatorQuery)
    }

    suspend fun getCatalogMagazines(catalogMagazineDataQuery: CatalogMagazineDataQuery) = makeSafeApiCall(context) {
        dataSource.getCatalogMagazines(catalogMagazineDataQuery)
    }
}
