/*
 * Drives the Gana+ offers chain end to end against the test backend. A logged-in consultant's use
 * case fetches the campaign's events and turns them into offer events. Each event is then fed
 * through the shared search use case as a product-list request. Both use cases are built by hand
 * from Retrofit services and repositories on Dispatchers.IO, so the real data layer runs rather
 * than mocks. The products found for each event are formatted as strings with the price helpers
 * and compared with one fixed map.
 */
package com.oblavan.offers

import android.app.Application
import backend.BackendTest
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.utils.PdpTextUtils
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.usecase.serach.SearchUseCaseImpl
import com.oblavan.common.util.createGanaSearchPLPRequest
import com.oblavan.core.utils.DataStatus
import com.oblavan.offers.data.network.GanaApiService
import com.oblavan.offers.data.network.GanaRemoteDataSource
import com.oblavan.offers.data.repository.remote.GanaRepoImpl
import com.oblavan.offers.usecase.GanaUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Gana+: each themed event of the campaign shows its own offers, searched as the offers screen does, with their prices' labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GanaOffersTest : BackendTest() {
    @Test
    fun eachEventListsItsOffers() = runBlocking {
        // logIn runs first because the Gana use case is built around the consultant it returns.
        val consultora = logIn()
        val gana = GanaUseCaseImpl(GanaRepoImpl(context, GanaRemoteDataSource(retrofit.create(GanaApiService::class.java), Dispatchers.IO)), consultora)
        val search = SearchUseCaseImpl(SearchRepoImpl(context, CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)))

        // last() collects the flow to its end and keeps only its final emission, so an earlier
        // emission never reaches the status check.
        val events = gana.getGanaEventsData().last()
        assertEquals(DataStatus.Success, events.status)
        // Events are sorted by their order field before conversion. associate keys the result by
        // event id, so a later event with the same id would replace an earlier one.
        val offers = gana.toOfferEvents(events.successResponseModel.data.sortedBy { it.order }).associate { event ->
            val found = search.search(createGanaSearchPLPRequest(SearchRequest(searchText = ""), event)).last()
            assertEquals(Resource.Status.SUCCESS, found.status)
            // Each card: its client price under "Cliente: ", then its strategy's label over her price.
            event.id to found.data!!.searchData!!.products!!.map {
                "${it.cuv} ${PdpTextUtils.getProductPriceTitle("PE", it)}${it.precioOriginal} ${PdpTextUtils.getProductGridDiscountLabel("PE", it)}"
            }
        }
        // The expected map fixes the products inside each event in order. For example, FEST's
        // first card joins cuv 30045, the price title "Cliente: ", the original price 129.9 and
        // the discount label "Oferta:".
        assertEquals(mapOf("FEST" to listOf("30045 Cliente: 129.9 Oferta:", "30112 Cliente: 35.0 Oferta:"),
            "LIQ" to listOf("30200 Cliente: 59.9 Oferta:", "30301 Cliente: 42.0 Oferta:")), offers)
    }
}
