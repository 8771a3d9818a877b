/*
 * Builds search requests for offer landing pages and keeps two top-level OfferEvents filled from
 * remote-config events. saveGanaEventForCheckoutCarousels overwrites eventForRecommendationOffers
 * and eventForBestSellingOffers, and any caller reading them sees the last values written.
 * createGanaSearchPLPRequest takes an OfferEvent and derives a new request through successive
 * data-class copies, adding pagination, a lever, createFilter filters and an ordering by offer
 * type and count.
 */
package com.oblavan.common.util

import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.gana.ThematicCampaignConfiguration
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.core.utils.getValueOrEmpty

const val FESTIVAL = "FES"

const val FILTER_ID_FESTIVAL = "Festival"

const val ORDER_FIELD_SUB_ORDEN = "orden"

const val ORDER_FIELD_SUB_COMPANIA = "esSubCampania"

const val ORDER_TYPE_ASC = "asc"

const val GROUP_NAME_CAT_FESTIVAL = "cat-festival"

const val GROUP_NAME_CATEGORY = "Categorías"

const val GROUP_NAME_COMPANIA_TEMATICA = "CampaniaTematica"

const val OFFER_TYPE_SR = "SR"

const val OFFER_TYPE_DP = "DP"

const val OFFER_TYPE_OE = "OE"

const val OFFER_TYPE_PN = "PN"

const val OFFER_TYPE_ATP = "ATP"

const val PALANCA_TYPE_LAN = "LAN"

const val SERVICE_TYPE_LAN_IND = "LAN-IND"

/**
 * Starts as an empty OfferEvent and is replaced only when the event list yields an element at
 * index 0.
 */
var eventForRecommendationOffers = OfferEvent()

/**
 * Starts as an empty OfferEvent and is replaced only when the event list yields an element at
 * index 1.
 */
var eventForBestSellingOffers = OfferEvent()

/**
 * Returns zero, one or two filters, with the festival filter first; both flags false gives an
 * empty list. The festival filter uses fixed ids and ignores nombreFiltro, while the thematic
 * filter takes nombreFiltro as its name and sets shouldOr to true.
 */
fun createFilter(nombreFiltro: String? = null, fest: Boolean = false, thematic: Boolean = false): List<SearchFilter> {
    val searchFilters = mutableListOf<SearchFilter>()

    if (fest) {
        val filter1 = SearchFilter().apply {
            groupName = GROUP_NAME_CATEGORY
            options = listOf(
                SearchFilterChild().apply {
                    filterId = GROUP_NAME_CAT_FESTIVAL
                    filterName = FILTER_ID_FESTIVAL
                    shouldOr = false
                }
            )
        }
        searchFilters.add(filter1)
    }
    if (thematic) {
        val filter3 = SearchFilter().apply {
            groupName = GROUP_NAME_COMPANIA_TEMATICA
            options = listOf(
                SearchFilterChild().apply {
                    filterId = GROUP_NAME_COMPANIA_TEMATICA
                    filterName = nombreFiltro
                    shouldOr = true
                }
            )
        }
        searchFilters.add(filter3)
    }

    return searchFilters
}

fun createGanaSearchPLPRequest(searchRequestParam: SearchRequest, offerEvent: OfferEvent): SearchRequest {
    // Each step below replaces this reference with a copy, so the request passed in is left as it
    // was.
    var searchRequest = searchRequestParam

    val includeProd = offerEvent.offerType

    // DP, OE, PN and ATP offers skip every change below and get the request back as passed in.
    if (!(includeProd == OFFER_TYPE_DP || includeProd == OFFER_TYPE_OE || includeProd == OFFER_TYPE_PN || includeProd == OFFER_TYPE_ATP)) {
        val showCount = offerEvent.count
        val festivalCode = getValueOrEmpty(offerEvent.thematicCampaignConfiguration.code)

        // A count of 0 means "show all" (capped at 1000); negative or unparsable counts disable the request
        val parsedCount = showCount.toIntOrNull()
        var showCountNumber = when {
            parsedCount == null -> 0
            parsedCount > 0 -> parsedCount
            parsedCount == 0 -> 1000
            else -> 0
        }

        // With count "15" the request asks for page 0 with 15 items; with "0" it asks for 1000
        // items.
        if (showCountNumber > 0) {
            // LAN is sent as the lever LAN-IND; any other type is sent as it stands.
            val serviceType = if (includeProd == PALANCA_TYPE_LAN) {
                SERVICE_TYPE_LAN_IND
            } else {
                includeProd
            }

            searchRequest = searchRequest.copy(
                pagination = SearchPagination(
                    pageNumber = 0,
                    numberOfItems = showCountNumber
                ),

                lever = serviceType, typeLandingOrder = "landing-palanca"
            )

            // A code equal to "FES" yields only the festival category filter. Any other non-empty
            // code yields only a thematic filter named after that code. Either way, the request's
            // earlier filters are replaced.
            if (festivalCode.isNotEmpty()) {
                searchRequest = searchRequest.copy(
                    filters = createFilter(festivalCode, festivalCode == "FES", festivalCode != "FES")
                )
            }

            // Only SR offers get an ascending sort on esSubCampania; all other types keep the
            // request's existing order.
            if (includeProd == OFFER_TYPE_SR) {
                searchRequest = searchRequest.copy(
                    order = listOf(SearchOrder(field = ORDER_FIELD_SUB_COMPANIA, type = ORDER_TYPE_ASC))
                )
            }
        }
    }

    return searchRequest
}

/**
 * An empty list changes neither global, and a one-element list updates only the recommendation
 * event. Each event's order goes through toInt, which throws NumberFormatException unless the text
 * is a whole number.
 */
fun saveGanaEventForCheckoutCarousels(offerEvent: List<Event>) {

    CommonUtils.getOrNull(offerEvent, 0)?.let { eventFirst ->
        val thematicCampaignConfiguration = ThematicCampaignConfiguration(
            thematicCampaignId = getValueOrEmpty(eventFirst.thematicCampaignId),
            secondaryCampaignCategoryId = getValueOrEmpty(eventFirst.order).toInt(),
            code = getValueOrEmpty(eventFirst.code),
            name = getValueOrEmpty(eventFirst.name)
        )

        // The fixed count "15" becomes a 15-item page if this event is passed to
        // createGanaSearchPLPRequest with a type it does not exclude. The id comes from the event
        // code and the offer type from the event name.
        val recommendationOffer = OfferEvent(
            id = getValueOrEmpty(eventFirst.code),
            thematicCampaignConfiguration = thematicCampaignConfiguration,
            count = "15",
            offerType = getValueOrEmpty(eventFirst.name)
        )
        eventForRecommendationOffers = recommendationOffer
    }

    CommonUtils.getOrNull(offerEvent, 1)?.let { eventSecond ->
        val thematicCampaignConfiguration = ThematicCampaignConfiguration(
            thematicCampaignId = getValueOrEmpty(eventSecond.thematicCampaignId),
            secondaryCampaignCategoryId = getValueOrEmpty(eventSecond.order).toInt(),
            code = getValueOrEmpty(eventSecond.code),
            name = getValueOrEmpty(eventSecond.name)
        )

        // Built the same way as the recommendation event, from the second element instead of the
        // first.
        val bestSellingOffers = OfferEvent(
            id = getValueOrEmpty(eventSecond.code),
            thematicCampaignConfiguration = thematicCampaignConfiguration,
            count = "15",
            offerType = getValueOrEmpty(eventSecond.name)
        )
        eventForBestSellingOffers = bestSellingOffers
    }
}
