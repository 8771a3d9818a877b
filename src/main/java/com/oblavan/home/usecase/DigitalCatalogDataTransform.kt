/*
 * Drains a digital catalog Resource flow through DigitalCatalogDataCollector, so callers receive
 * DigitalCatalogDataResult values without handling Resource status themselves.
 */
package com.oblavan.home.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResponse
import com.oblavan.home.models.digitalCatalog.DigitalCatalogDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Resource<DigitalCatalogDataResponse?>>.collectDigitalCatalogData(collector: FlowCollector<DigitalCatalogDataResult>) =
    collect(DigitalCatalogDataCollector(collector))
