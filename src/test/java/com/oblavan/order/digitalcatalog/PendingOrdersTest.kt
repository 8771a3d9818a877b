/*
 * Drives the pending-orders view model through a client order's approval and another product's
 * rejection, against the backend that BackendTest serves through `retrofit`. The view model is
 * wired by hand from the order and common data sources, so its use cases call the same backend the
 * test queries directly. Each step sends an intent, then `rowsWhen` polls the main looper until
 * the flattened row list reaches the expected size. `FetchPendingOrders` must come first, and each
 * approve or reject acts on a row chosen just before with `SelectOrder`.
 */
package com.oblavan.order.digitalcatalog

import android.app.Application
import android.os.Looper
import backend.BackendTest
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import com.oblavan.order.data.network.OrderApiService
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCaseImpl
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My clients' online orders: the list waiting for approval, approving a product into my order and rejecting another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingOrdersTest : BackendTest() {
    /** Runs the main looper until the screen shows a list for which [done] holds; returns its rows (client name or product CUV). */
    private fun PendingOrdersViewModel.rowsWhen(done: (List<String?>) -> Boolean): List<String?> {
        // Starts empty, so a loader or non-loaded state that lasts until the deadline yields an
        // empty list, and the caller's assertEquals prints what was seen.
        var rows: List<String?> = emptyList()
        // After 10 seconds the loop gives up and returns the last rows instead of throwing.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // Runs the tasks queued on the main looper so state updates posted by the view model
            // are applied. Work on Dispatchers.IO runs on other threads, hence the short sleep
            // below.
            shadowOf(Looper.getMainLooper()).idle()
            val state = currentState.state as? PendingOrdersViewStates.LoadedData
            // While `showLoader` is true the list counts as empty, so a half-refreshed list is
            // never matched. Headers and products share one flat list: a row with a client gives
            // its name, otherwise its order's CUV, as in "Rosa Díaz", "30045".
            rows = state?.takeIf { !it.showLoader }?.data?.pendingOrdersList.orEmpty().map { it.client?.client ?: it.order?.cuv }
            if (done(rows)) return rows
            Thread.sleep(20)
        }
        return rows
    }

    @Test
    fun approvingAndRejectingClientOrders() = runBlocking {
        val consultora = logIn()
        val analytics = AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora)
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val viewModel = PendingOrdersViewModel(
            PendingOrdersUseCaseImpl(OrderRemoteDataRepository(context,
                OrderRemoteDataSource(retrofit.create(OrderApiService::class.java), Dispatchers.IO)), consultora, MultiBillingUtils()),
            UndoReservedOrderUseCaseImpl(CommonRemoteDataRepository(context, common), CommonProductAnalyticsContract(consultora, analytics), consultora),
            consultora, analytics)

        viewModel.handleIntent(PendingOrdersIntent.FetchPendingOrders)
        // Five rows: two client headers, each followed by its products (one for Rosa, two for
        // Carla).
        assertEquals(listOf("Rosa Díaz", "30045", "Carla Vega", "30112", "30200"), viewModel.rowsWhen { it.size == 5 })

        viewModel.handleIntent(PendingOrdersIntent.SelectOrder(1, true))
        viewModel.handleIntent(PendingOrdersIntent.ApproveOder(false, "device-1"))
        // The approval removes Rosa's header and her only product, 30045, leaving Carla's three
        // rows.
        assertEquals(listOf("Carla Vega", "30112", "30200"), viewModel.rowsWhen { it.size == 3 })
        // Rosa's order is done; Carla's still waits.
        assertEquals(1, common.getPendingOrdersAmount(consultora.campaign.toString()).data?.data?.pedidoPendiente)

        viewModel.handleIntent(PendingOrdersIntent.SelectOrder(2, true))
        viewModel.handleIntent(PendingOrdersIntent.RejectOder("Ya tengo el producto en casa"))
        // Only 30200 goes. Carla's header and 30112 stay, so a client keeps her place while any
        // product of hers is still pending.
        assertEquals(listOf("Carla Vega", "30112"), viewModel.rowsWhen { it.size == 2 })
    }
}
