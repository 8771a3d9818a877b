/*
 * Declares the contract for loading search landing screen content as a flow.
 */
package com.oblavan.common.usecase.serach

import com.oblavan.common.model.search.SearchLandingDataModel
import kotlinx.coroutines.flow.Flow

interface SearchLandingUseCase {
    suspend fun getSearchLandingScreenContent(): Flow<SearchLandingDataModel>
}
