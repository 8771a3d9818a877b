package com.oblavan.order.usecase

import android.app.Application
import backend.BackendTest
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepoImpl
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.addtocart.ProductRequest
import com.oblavan.order.data.network.OrderApiService
import com.oblavan.order.data.network.OrderRemoteDataSource
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Multi-billing: the consultant picks the second billing date for her order and the dates then carry that choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiBillingDateTest : BackendTest() {
    @Test
    fun theChosenBillingDateIsKeptForTheOrder() = runBlocking {
        val consultora = logIn()
        val common = retrofit.create(CommonApiService::class.java)
        // The date can only be changed for an order with products (OrderViewModel.changeMultiBillingDate).
        AddToCartRepoImpl(context, CommonRemoteDataSource(common, Dispatchers.IO))
            .addToCartProduct(AddToCartRequest(quantity = 1, product = ProductRequest(cuv = "30112"))).last()
        fun dates() = runBlocking {
            common.getMultiBillingDates(consultora.getCampaign(), null, null, null, consultora.billingStartDate!!, 170)!!.body()!!.multiBillingDate!!
        }
        val pedidoId = dates().pedidoNumber!!

        val useCase = UpdateMultiBillingDatesUseCaseImpl(context, OrderRemoteDataRepository(context,
            OrderRemoteDataSource(retrofit.create(OrderApiService::class.java), Dispatchers.IO)), consultora)
        assertEquals(Resource.Status.SUCCESS, useCase.changeMultiBillingDate(2, pedidoId).last().status)
        // PE bills two or six days from today (seed.json), the first an advance date not billed yet; the order now goes on the second.
        assertEquals(listOf(true, false), listOf(dates().hasOrderAdvanceDate, dates().isFirstDateBilled))
        assertEquals(2, dates().billingDateOption)
        assertEquals(LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), dates().secondBillingDate)
    }
}
