package com.oblavan.offers.usecase

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.gana.ThematicCampaignConfiguration
import com.oblavan.offers.models.data.BrandDataResult
import com.oblavan.offers.models.data.GanaEventsConfigDataResult
import com.oblavan.offers.models.data.GanaEventsDataItem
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

    /**
     * One offer event per Gana event, keeping the list order: the event code is its id and its
     * thematic campaign code, and like the checkout carousels each event asks for 15 products.
     */
    fun toOfferEvents(events: List<GanaEventsDataItem>): List<OfferEvent> = events.map { event ->
        OfferEvent(
            id = event.code,
            thematicCampaignConfiguration = ThematicCampaignConfiguration(
                thematicCampaignId = event.campaignThemeId,
                code = event.code,
                name = event.name,
            ),
            offerType = event.name,
            count = "15",
            title = event.name,
            order = event.order.toIntOrNull() ?: 0,
            offerBanner = event.rectangularImageUrl,
        )
    }

}
