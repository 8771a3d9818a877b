/*
 * Checks cash payment: the banks where she can pay and the amount with the cash discount and her
 * debt. First it puts products in her cart, since the amount is derived from the order. Both use
 * cases read through the one `OrderRemoteDataRepository`, and the cart is filled through the
 * common data source before either is called.
 */
package com.oblavan.order.usecase

import android.app.Application
import backend.BackendTest
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.core.di.CoreModule
import com.oblavan.order.data.network.OrderApiService
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paying cash ("pago al contado"): the banks to pay at, and the order's amount with its discount, the pending debt added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashPaymentTest : BackendTest() {
    @Test
    fun theCashDiscountComesOffTheOrder() = runBlocking {
        val consultora = logIn()
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        // `last()` waits for the add to finish, so the amounts below include these two units.
        AddToCartRepoImpl(context, common).addToCartProduct(AddToCartRequest(quantity = 2, product = ProductRequest(cuv = "30045"))).last()
        val repository = OrderRemoteDataRepository(context, OrderRemoteDataSource(retrofit.create(OrderApiService::class.java), Dispatchers.IO))
        // Resolves resource IDs through the context and returns per-country keys unchanged.
        val strings = object : StringRepository {
            override fun getString(resourceId: Int) = context.getString(resourceId)
            override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
        }

        // Takes the flow's final emission. A missing response leaves `summary` null and fails the
        // next assertion.
        val summary = CashPaymentUseCaseImpl(repository).getCashPayment().last().data?.data
        assertEquals(listOf("Banco Andino"), summary?.bancosPagoContadoResponse?.map { it.nombre })

        val amount = OrderUseCaseImpl(strings, repository, consultora, CoreModule().provideAppPreferencesStorageContract(context))
            .calculateCashPayment().last().data
        // 2 x 89.90 = 179.80, 5% off, plus the 380.40 she owes.
        assertEquals(8.99, amount?.discount)
        // The debt is reported on its own and also added into the total.
        assertEquals(380.4, amount?.debt)
        // 179.80 - 8.99 + 380.40 = 551.21.
        assertEquals(551.21, amount?.total)
    }
}
