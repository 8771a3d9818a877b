/*
 * Checks that the payment-methods view model, built by hand from the real repository, remote data
 * source and remote config over the test backend's Retrofit client, reaches a loaded state with
 * the logged-in consultant's debt, methods, types and banks. The test sends one fetch intent and
 * then polls the view model's current state, running the main looper between checks so that queued
 * main-thread work can finish. The assertions read the payment configuration from the first loaded
 * state seen.
 */
package com.oblavan.payment.method

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.remoteConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.method.intent.PaymentMethodsViewStates
import com.oblavan.payment.method.usecase.PaymentMethodsUseCaseImpl
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel
import com.oblavan.payment.model.method.PaymentMethodData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Payments: "Pagar en línea" offers the country's payment methods and types for the consultant's debt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsTest : BackendTest() {
    @Test
    fun payOnlineListsTheCountrysMethodsForTheDebt() = runBlocking {
        val consultora = logIn()
        // One remote-config instance goes to both the repository and the view model, so both read
        // the same values.
        val remoteConfig = remoteConfig(context)
        val viewModel = PaymentMethodsViewModel(
            PaymentMethodsUseCaseImpl(PaymentDataRepositoryImpl(context,
                PaymentRemoteDataSource(retrofit.create(PaymentApiService::class.java), Dispatchers.IO), remoteConfig)),
            consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), remoteConfig)

        // The data arrives asynchronously, so the loop below waits for it.
        viewModel.handleIntent(PaymentMethodsIntent.FetchPaymentMethodsData)
        var shown: PaymentMethodData? = null
        // There is a 10 s deadline. If no loaded state arrives in time, shown stays null and the
        // `!!` below throws, so the test fails instead of hanging.
        val until = System.currentTimeMillis() + 10_000
        while (shown == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // The safe cast turns every state other than LoadedData into null, so loading and
            // error states keep the loop going.
            shown = (viewModel.currentState.state as? PaymentMethodsViewStates.LoadedData)?.data
        }
        val config = shown!!.paymentConfiguration!!
        assertEquals(380.4, config.debt.debt, 0.001)
        // List equality also checks order: the methods must come back as VISA, QR, PBI in that
        // order.
        assertEquals(listOf("VISA", "QR", "PBI"), config.paymentMethod.map { it.codigo })
        // first() is the VISA entry, going by the order checked above.
        assertEquals(3.5, config.paymentMethod.first().feePercentage, 0.001)
        assertEquals(listOf("01", "02"), config.paymentType.map { it.codigo })
        assertEquals(listOf("Banco Ejemplo"), config.banks.map { it.banco })
        assertTrue(shown!!.isCardPaymentEnabled)
    }
}
