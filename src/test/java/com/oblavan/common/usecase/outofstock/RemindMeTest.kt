/*
 * Sends two reminder requests through OutOfStockReminderUseCaseImpl over the test backend. One is
 * for a product the seed marks as sold out, which must succeed; the other is for an unknown CUV,
 * which must fail.
 */
package com.oblavan.common.usecase.outofstock

import android.app.Application
import backend.BackendTest
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.outofstock.OutOfStockReminderRepositoryImpl
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Avisarme": asking to be told when a sold-out offer is back is accepted; an unknown product is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindMeTest : BackendTest() {
    @Test
    fun aSoldOutOfferCanBeAskedFor() = runBlocking {
        // The value logIn returns is passed to the use case as its consultora.
        val consultora = logIn()
        val useCase = OutOfStockReminderUseCaseImpl(OutOfStockReminderRepositoryImpl(context,
            CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)), consultora)

        // 30301 (Máscara de Pestañas Volumen) has no stock left in seed.json.
        val soldOut = Product.emptyValue.copy(cuv = "30301", sap = "200015301")
        // Only cuv and sap are set on an otherwise empty product, and "pedido" is passed as the
        // second argument in both calls.
        assertEquals(DataStatus.Success, useCase.setReminder(soldOut, "pedido").last().status)
        // The same product with cuv 99999, which the backend does not know, so the final status is
        // Error.
        assertEquals(DataStatus.Error, useCase.setReminder(soldOut.copy(cuv = "99999"), "pedido").last().status)
    }
}
