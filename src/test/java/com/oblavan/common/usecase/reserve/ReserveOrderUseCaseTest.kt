/*
 * Drives the reserve and undo-reservation use cases in sequence, because each step depends on the
 * order state the previous step left in the backend. First an empty order is refused. Then two
 * units are added, the retry succeeds, and the reservation is undone twice.
 */
package com.oblavan.common.usecase.reserve

import android.app.Application
import backend.BackendTest
import backend.login
import backend.connectNetwork
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reserving the order (refused below the minimum amount, accepted above it) and undoing the reservation (refused when none is held). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReserveOrderUseCaseTest : BackendTest() {
    /**
     * Used by both the repository and the direct add-to-cart call, so they act on the same backend
     * order.
     */
    private val dataSource = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
    private val repository = CommonRemoteDataRepository(context, dataSource)
    /**
     * One instance shared by reserve, analytics and undo.
     */
    private val consultoraUtils = ConsultoraUtils()

    @Before
    fun connect() = connectNetwork(context)

    @Test
    fun reserveAndUndoReservation() = runBlocking {
        token = login(retrofit)
        val reserve = ReserveOrderUseCaseImpl(repository, consultoraUtils, MultiBillingUtils())
        // The new order is empty, below PE's minimum of S/ 120.0 (seed.json): refused, with the reason.
        val refused = reserve.reserveOrder().last()
        // The refusal still arrives as data: code 2014, reserve false, message code 05 and a
        // single observation giving the reason.
        assertEquals("2014", refused.data?.code)
        assertEquals(false, refused.data?.data?.reserve)
        assertEquals("05", refused.data?.data?.messageCode)
        assertEquals("Tu pedido no llega al monto mínimo de S/ 120.0.", refused.data?.data?.observationsList?.single()?.description)

        // 2 x cuv 30045 at S/ 89.9 = 179.8, above PE's minimum of 120.0 (seed.json).
        AddToCartRepoImpl(context, dataSource).addToCartProduct(AddToCartRequest(quantity = 2, product = ProductRequest(cuv = "30045"))).last()

        // The same use case is retried after the add; it now sees 2 x 89.9 = 179.8 and returns
        // code 0000.
        val reserved = reserve.reserveOrder().last()
        assertEquals(Resource.Status.SUCCESS, reserved.status)
        assertEquals("0000", reserved.data?.code)
        assertEquals(true, reserved.data?.data?.reserve)
        assertEquals("00", reserved.data?.data?.messageCode)
        // The 0.001 tolerance absorbs floating-point error in 2 x 89.9.
        assertEquals(179.8, reserved.data?.data?.totalAmount!!, 0.001)

        val analytics = CommonProductAnalyticsContract(consultoraUtils, AnalyticsWrapper(FirebaseAnalytics.getInstance(context), consultoraUtils))
        val undo = UndoReservedOrderUseCaseImpl(repository, analytics, consultoraUtils)
        val outcomes = mutableListOf<String>()
        // outcomes is read right after the second call, so the assertion holds only if each
        // callback has run before the next line executes.
        undo.undoReserveOrder(false, { outcomes += "success" }, { outcomes += "error" })
        // The order is no longer reserved, so a second undo is refused (code 2006).
        undo.undoReserveOrder(false, { outcomes += "success" }, { outcomes += "error" })
        assertEquals(listOf("success", "error"), outcomes)
    }
}
