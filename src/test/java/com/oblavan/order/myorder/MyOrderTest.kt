/*
 * Checks the order-tracking screen's campaigns, per-order statuses and last order detail through
 * `MyOrderViewModel`. It also checks that a detail page still opens when the network is lost. The
 * first test keeps the use case in a variable so it can call `getOrderTrackingByOrderId` directly
 * after the screen has loaded. Both tests send `FetchMyOrderScreenData` first and read
 * `MyOrderViewStates.LoadedData` after idling the main looper. The second test then disconnects
 * the network before sending the card click.
 */
package com.oblavan.order.myorder

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.disconnectNetwork
import backend.idleUntil
import backend.remoteConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.order.myorder.data.network.MyOrderApiService
import com.oblavan.order.myorder.data.network.MyOrderRemoteDataSource
import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.models.OrderTrackingByOrderIdQuery
import com.oblavan.order.myorder.usecase.MyOrderUseCaseImpl
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Track my orders and campaign status: the campaign banner and lists, each billed order's status, the last order's detail and events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOrderTest : BackendTest() {
    /**
     * `getStringResource` returns the key itself, so labels looked up per country appear as their
     * keys in the screen data.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }

    @Test
    fun ordersShowTheCampaignsTheirStatusAndTheLastOrdersDetail() = runBlocking {
        val consultora = logIn()

        val useCase = MyOrderUseCaseImpl(strings, MyOrderRemoteDataRepository(context,
            MyOrderRemoteDataSource(retrofit.create(MyOrderApiService::class.java), Dispatchers.IO)))
        val viewModel = MyOrderViewModel(strings, useCase, consultora,
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), remoteConfig(context))
        // `isLastOrderPage = true` makes the fetch also load the last order's detail, which the
        // wait below relies on.
        viewModel.handleIntent(MyOrderIntent.FetchMyOrderScreenData(isLastOrderPage = true))

        var shown: MyOrderScreenDataModel? = null
        val until = System.currentTimeMillis() + 10_000
        // Keeps polling while there is no loaded data or its detail list is still empty. The
        // banner and campaign lists arrive with that detail.
        while (shown?.orderDetailDataList.isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = (viewModel.currentState.myOrderViewState as? MyOrderViewStates.LoadedData)?.data
            Thread.sleep(20)
        }
        val data = shown!!
        assertEquals(listOf("202405", "24 May", "14 Jun"),
            listOf(data.campaignForMyOrderBanner, data.billingDateForMyOrderBanner, data.payDateForMyOrderBanner))
        // Upcoming campaigns come oldest first, and previous ones, on the next line, newest first.
        assertEquals(listOf("202406", "202407"), data.upcomingCampaignList.map { it.campaign })
        assertEquals(listOf("202404", "202403", "202402"), data.previousCampaignList.map { it.campaign })
        // Totals are compared without the currency symbol, which the country selection sets.
        assertEquals(listOf(
            listOf("04", "En camino", "78123456", "230.00", "02 May", "5", "06 May", "15:30"),
            listOf("03", "Entregado", "77123456", "150.40", "08 Mar", "4", "12 Mar", "11:05"),
            listOf("02", "Entregado", "76123456", "70.00", "16 Feb", "1", "20 Feb", "16:45"),
        ), data.previousCampaignOrderTrackingList.map {
            // Keeps only the text after the last space, e.g. "S/ 230.00" becomes "230.00". A total
            // with no space is kept whole.
            listOf(it.campaignForDisplay, it.state, it.orderNumber, it.total?.substringAfterLast(' '), it.billingDate, it.quantity, it.date, it.time)
        })
        assertEquals(true, data.isDetailPage)
        assertEquals("78123456", data.orderDetailData?.orderNumber)
        // Each line lists description, quantity (an Int), total, discount and amount to pay. A
        // zero discount leaves the amount equal to the total.
        assertEquals(listOf(listOf("Perfume Floral Día 50 ml", 2, "130.00", "0.00", "130.00"), listOf("Labial Mate Rojo Intenso", 3, "90.00", "0.00", "90.00")),
            data.orderDetailDataList.map { listOf(it.productDescription, it.quantity, it.totalAmountString, it.discountString, it.amountToPayString) })
        assertEquals(false, data.isLoaderVisible)

        // `last()` collects the flow to its final emission. Each `!!` throws if the response or
        // its event list is missing.
        val events = useCase.getOrderTrackingByOrderId(OrderTrackingByOrderIdQuery("40412", "78123456", false)).last().data!!.data!!
        // The events come in order, and only the latest one is flagged as current.
        assertEquals(listOf("Facturado" to false, "En preparación" to false, "En camino" to true),
            events.map { it.event to it.isCurrentEvent })
    }

    /** A campaign's order detail that can't be loaded (she went offline) still opens its detail page, the loader gone. */
    @Test
    fun orderDetailThatFailsToLoadStillOpensTheDetailWithoutTheLoader() = runBlocking {
        val consultora = logIn()
        val viewModel = MyOrderViewModel(strings, MyOrderUseCaseImpl(strings, MyOrderRemoteDataRepository(context,
            MyOrderRemoteDataSource(retrofit.create(MyOrderApiService::class.java), Dispatchers.IO))), consultora,
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), remoteConfig(context))
        fun shown() = (viewModel.currentState.myOrderViewState as? MyOrderViewStates.LoadedData)?.data
        // Unlike the first test, this fetch uses the default argument and so does not open the
        // last order's detail page by itself.
        viewModel.handleIntent(MyOrderIntent.FetchMyOrderScreenData())
        idleUntil { shown()?.previousCampaignOrderTrackingList?.isNotEmpty() == true }
        // The first previous-campaign order, which the first test shows is 78123456.
        val order = shown()!!.previousCampaignOrderTrackingList.first()

        // She loses the network, then taps the last campaign's card.
        // If broken: the screen stays on its loader and the detail page never opens.
        disconnectNetwork(context)
        // The label joins "campaña " with the campaign shown on the card, e.g. "campaña 04".
        viewModel.handleIntent(MyOrderIntent.OnUpcomingCampaignCardClick(order, "campaña " + order.campaignForDisplay))
        idleUntil { shown()?.isDetailPage == true }
        // `takeIf` turns a list page into null, so a detail page that never opened fails the
        // assertion with nulls.
        val detail = shown()?.takeIf { it.isDetailPage }
        // The detail still carries the tapped card's order number although its lines could not be
        // loaded offline.
        assertEquals(listOf(false, "78123456"), listOf(detail?.isLoaderVisible, detail?.orderDetailData?.orderNumber))
    }
}
