/*
 * Contract for streaming digital catalog message results for a given campaign.
 */
package com.oblavan.common.usecase.digitalcatalog

import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageDataResult
import kotlinx.coroutines.flow.Flow

interface GetDigitalCatalogMessageDataUseCase {

    suspend fun invoke(campaign: String): Flow<DigitalCatalogMessageDataResult>
}
