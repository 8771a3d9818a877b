/*
 * Checks the discount scale screen's levels as the view model builds them from the backend's
 * scale. The first test also checks one case where the total column comes back with no ranges.
 * Each test builds `DiscountScaleViewModel` over a hand-wired use case, repository and Retrofit
 * service, sends `FetchDiscountScaleScreenData`, then waits on the main looper for a `LoadedData`
 * state whose data is available. Both share the `strings` stub, which reads Android resources
 * through the test context.
 */
package com.oblavan.order.discountscale

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.idleUntil
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.order.discountscale.data.network.DiscountScaleApiService
import com.oblavan.order.discountscale.data.network.DiscountScaleRemoteDataSource
import com.oblavan.order.discountscale.data.repository.remote.DiscountScaleRemoteDataRepository
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel
import com.oblavan.order.discountscale.usecase.DiscountScaleUseCaseImpl
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My earnings: the discount scale screen shows the country's levels in its three columns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscountScaleTest : BackendTest() {
    /**
     * `getString` resolves real resources through the context. `getStringResource` returns its key
     * unchanged, so any text taken from per-country resource keys shows up as the key itself.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }

    @Test
    fun discountScaleShowsTheCountrysLevels() = runBlocking {
        val consultora = logIn()

        val viewModel = DiscountScaleViewModel(strings, consultora,
            DiscountScaleUseCaseImpl(strings, DiscountScaleRemoteDataRepository(context,
                DiscountScaleRemoteDataSource(retrofit.create(DiscountScaleApiService::class.java), Dispatchers.IO))),
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))
        viewModel.handleIntent(DiscountScaleIntent.FetchDiscountScaleScreenData)

        var shown: DiscountScaleScreenDataModel? = null
        val until = System.currentTimeMillis() + 10_000
        // Stops as soon as the loaded data is available, or after 10 seconds. States other than
        // `LoadedData` leave `shown` null and the loop goes on.
        while (shown?.isDataAvailable != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = (viewModel.currentState.discountScaleViewState as? DiscountScaleViewStates.LoadedData)?.data
            Thread.sleep(20)
        }
        // Fails with a NullPointerException if no `LoadedData` arrived before the deadline.
        val data = shown!!
        assertEquals(true, data.isDataVisible)
        assertEquals(false, data.isLoaderVisible)
        assertEquals("35%", data.discountText)
        // One range text per level, from the minimum order S/ 120 up to the open-ended top level
        // ("a más").
        assertEquals(listOf("S/ 120 - 449.99", "S/ 450 - 899.99", "S/ 900 a más"), data.firstColumnRange!!.map { it.text })
        // Pairs each level's percentage with its label, in ascending order.
        assertEquals(listOf("25%" to "Nivel 1", "30%" to "Nivel 2", "35%" to "Nivel 3"),
            data.secondColumnRange!!.map { it.discount to it.discountText })
        // The same top discount as `discountText`, but without the percent sign.
        assertEquals("35", data.thirdColumnDiscountAmount)
        assertEquals("El pedido mínimo es S/ 120.", data.impNoteText)
    }

    /** A scale whose "Ganancia total" column comes with no ranges still shows the screen's levels. */
    @Test
    fun discountScaleWithAnEmptyTotalColumnStillShows() = runBlocking {
        // Set before the fetch at the intent below, so the scale the view model loads already has
        // the empty total column.
        backend.discountScaleWithoutTotal = true
        val consultora = logIn()
        val viewModel = DiscountScaleViewModel(strings, consultora,
            DiscountScaleUseCaseImpl(strings, DiscountScaleRemoteDataRepository(context,
                DiscountScaleRemoteDataSource(retrofit.create(DiscountScaleApiService::class.java), Dispatchers.IO))),
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))
        viewModel.handleIntent(DiscountScaleIntent.FetchDiscountScaleScreenData)

        // A local function, so each call re-reads the view model's current state instead of
        // keeping a stale snapshot.
        fun shown() = (viewModel.currentState.discountScaleViewState as? DiscountScaleViewStates.LoadedData)?.data
        idleUntil { shown()?.isDataAvailable == true }
        val data = shown()!!
        assertEquals(true, data.isDataVisible)
        assertEquals("35%", data.discountText)
        assertEquals(listOf("S/ 120 - 449.99", "S/ 450 - 899.99", "S/ 900 a más"), data.firstColumnRange!!.map { it.text })
        // The column comes back as an empty list, not null, while the other columns keep their
        // levels.
        assertEquals(emptyList<Any>(), data.thirdColumnRange)
    }
}
