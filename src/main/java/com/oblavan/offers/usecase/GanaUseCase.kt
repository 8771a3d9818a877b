package com.oblavan.offers.usecase

import com.oblavan.offers.models.data.BrandDataResult
import com.oblavan.offers.models.data.GanaEventsConfigDataResult
import com.oblavan.offers.models.data.GanaEventsDataResult
import com.oblavan.offers.models.data.SearchRequestEntity
import kotlinx.coroutines.flow.Flow
import unnamed.MenuCountDataResult

/**
 * Data source for the Gana offers screen: events, their config, brands and menu counts, each
 * delivered as a Flow.
 */
interface GanaUseCase {

    suspend fun getGanaEventsData(): Flow<GanaEventsDataResult>
    suspend fun getGanaEventsConfigData(): Flow<GanaEventsConfigDataResult>
    suspend fun getBrandData():Flow<BrandDataResult>
    suspend fun getMenuCount(request: SearchRequestEntity): Flow<MenuCountDataResult>

}
