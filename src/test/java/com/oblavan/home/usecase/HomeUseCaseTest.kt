/*
 * Exercises the home use case and the debt use case against the stub backend, using a consultant
 * state filled by a refresh step. Each test first logs in and refreshes, so ConsultoraUtils holds
 * the campaign, region, zone, billing dates and other fields the requests are built from. The use
 * case receives that same ConsultoraUtils instance, so it sees what the refresh wrote. Each flow
 * is read with last(), so assertions see only its final emission, after any loading value. The
 * reminder test also checks that closing an alert changes what the next read returns.
 */
package com.oblavan.home.usecase

import android.app.Application
import backend.BackendTest
import backend.login
import backend.connectNetwork
import backend.refreshConsultant
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.debt.DebtRepositoryImpl
import com.oblavan.common.usecase.debt.DebtUseCaseImpl
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.data.network.HomeApiService
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.models.banner.BannerDataRequest
import com.oblavan.home.models.notificationBanner.ReminderAlertRequest
import com.oblavan.home.models.refreshdata.KitSociaEmpresariaRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home dashboard (banners, events, earnings, digital catalogue) and the debt card show the logged-in consultant's data;
 * the reminder alert shows until closed, and the kit products are acknowledged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeUseCaseTest : BackendTest() {
    /**
     * Keyed lookups return the key unchanged, while resource ids go through the Robolectric
     * context.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    /**
     * Shared by the use case and the refresh step; it stays empty until loginAndRefresh fills it.
     */
    private val consultora = ConsultoraUtils()
    /**
     * Created through the generated factory's newInstance, which takes the constructor arguments
     * in this order.
     */
    private val useCase = HomeUseCaseImpl_Factory.newInstance(
        consultora,
        HomeDataRepositoryImpl(context, HomeRemoteDataSource(retrofit.create(HomeApiService::class.java), Dispatchers.IO)),
        strings,
    )

    @Before
    fun connect() = connectNetwork(context)

    /** Logs in, then lets the app's RefreshData contract fill ConsultoraUtils, as the home screen does first. */
    private suspend fun loginAndRefresh() {
        // The token is set before the refresh, which uses the same Retrofit instance.
        token = login(retrofit)
        refreshConsultant(context, retrofit, consultora)
        // Fails fast if the refresh left the campaign unset, before any test builds a request from
        // it.
        assertEquals(202405, consultora.campaign)
    }

    @Test
    fun dashboardShowsTheCampaignsBannersEventsEarningsAndCatalog() = runBlocking {
        loginAndRefresh()
        // The earnings and catalogue requests take the campaign as text.
        val campaign = consultora.campaign.toString()

        // Up to ten events are requested; three are expected, in the order the response lists
        // them.
        val events = useCase.getEventData(maxEvents = 10).last()
        assertEquals(DataStatus.Success, events.status)
        assertEquals(listOf("FEST", "LIQ", "EXCL"), events.successResponseModel.eventData.map { it.code })
        assertEquals("Festival de Belleza", events.successResponseModel.eventData.first().name)

        // Builds the banner request from the refreshed consultant fields; null personalisation
        // data is sent as empty through orEmpty.
        fun banners(odd: Boolean) = BannerDataRequest(consultora.campaign, 170, consultora.programCode, consultora.consecutiveNew,
            0, consultora.regionCode, consultora.zoneCode, consultora.billingStartDate, consultora.billingEndDate, "",
            consultora.currencySymbol, false, consultora.zoneId, "0", consultora.personalisationData.orEmpty())
        // The boolean passed to getBannerData selects the set. False expects the single main
        // banner with its deep link, and true expects a different single banner code.
        val main = useCase.getBannerData(banners(false), false).last()
        assertEquals(DataStatus.Success, main.status)
        assertEquals(listOf("BN2405-1" to "https://shop.example/gana/brand1"),
            main.successResponseModel.bannerData.map { it.code to it.deeplink })
        assertEquals(listOf("BN2405-2"), useCase.getBannerData(banners(true), true).last().successResponseModel.bannerData.map { it.code })

        // The campaign goes in as both the first and the second argument, and the minimum order
        // amount is sent as text.
        val finance = useCase.getEarningsIncentivesData(campaign, campaign, consultora.regionCode, consultora.zoneCode,
            consultora.minimumOrderAmount.toString()).last()
        assertEquals(DataStatus.Success, finance.status)
        assertEquals(0, finance.successResponseModel.data.sale.discount)
        // Compared as a double within 0.001, whatever numeric type saleNextLevel has.
        assertEquals(120.0, finance.successResponseModel.data.sale.saleNextLevel.toDouble(), 0.001)

        val catalog = useCase.getDigitalCatalogData(campaign, consultora.userType, consultora.documentNumber).last()
        assertEquals(DataStatus.Success, catalog.status)
        assertEquals(listOf(1, 2, 3), catalog.successResponseModel.data?.catalogs?.map { it.brandId })
        assertEquals("https://catalogo.shop.example/pe/045123456/202405", catalog.successResponseModel.data?.link)
    }

    @Test
    fun debtCardShowsThePendingDebtsAndMovements() = runBlocking {
        loginAndRefresh()
        // A separate common data source, built from the same Retrofit instance as the home one.
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)

        val debt = DebtUseCaseImpl(consultora, DebtRepositoryImpl(context, common)).getDebtData().last()
        assertEquals(DataStatus.Success, debt.status)
        val data = debt.successResponseModel.debtData
        // The amount and due date are compared as the strings the response carries.
        assertEquals("380.40", data.amount)
        assertEquals("2024-04-12T00:00:00", data.dueDate)
        // A null pendingDebts list makes the mapped value null, which fails the comparison.
        assertEquals(listOf(150.4, 230.0), data.pendingDebts?.map { it.debtAmount })
        // Keeps only transactions with a positive credit, counting a null credit as zero; exactly
        // one is expected.
        assertEquals(listOf("Pago en agencia"), data.transactions.filter { (it.credit ?: 0.0) > 0 }.map { it.concept })
    }

    @Test
    fun reminderAlertShowsUntilClosed() = runBlocking {
        loginAndRefresh()
        // A null campaign falls back to 0 in the request.
        val request = ReminderAlertRequest(consultora.campaign ?: 0)
        val alert = useCase.getReminderAlert(request).last()
        assertEquals(DataStatus.Success, alert.status)
        assertEquals("Cierre de campaña", alert.data.title)
        assertEquals("Ir a mi pedido", alert.data.actionName)

        // Closing reuses the same request, so the following read asks for the same campaign.
        assertEquals(DataStatus.Success, useCase.closeReminderAlert(request).last().status)
        // Closed for the campaign: the next home load gets no alert to show (the view model drops one without a title).
        assertEquals("", useCase.getReminderAlert(request).last().data.title)
    }

    @Test
    fun kitProductsAreAcknowledged() = runBlocking {
        loginAndRefresh()
        // As HomeViewModel.acknowledgeTelesalesProducts sends it after each home load.
        val result = useCase.acknowledgeForTelesalesProducts(KitSociaEmpresariaRequest(
            consultora.campaign ?: 0, consultora.programCode.orEmpty(), consultora.consecutiveNew ?: 0)).last()
        // Only the final status is checked. The request sends 0 for a null campaign or consecutive
        // number and an empty program code for null.
        assertEquals(DataStatus.Success, result.status)
    }
}
