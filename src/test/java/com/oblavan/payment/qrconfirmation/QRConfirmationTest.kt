/*
 * Drives the QR confirmation view model against the test backend. It is seeded with a debt of
 * 380.4, the QR method, a shown amount and type code "01", and then it fetches its data and
 * generates a QR. Two polling loops share one start time: the first waits until the loaded state
 * enables the call to action, and the second polls the navigation-effect channel until an effect
 * arrives. The result must carry the shown amount and a non-empty QR.
 */
package com.oblavan.payment.qrconfirmation

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.remoteConfig
import com.oblavan.baseline.di.AppModule
import com.oblavan.core.di.CoreModule
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.method.Debt
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewStates
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCaseImpl
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Payments: the QR method starts belpay with the credentials decrypted by the remote payment secret and generates a registered payment QR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QRConfirmationTest : BackendTest() {
    @Test
    fun generatingTheQrRegistersABelpayCashPaymentForTheAmount() = runBlocking {
        val consultora = logIn()
        val remoteConfig = remoteConfig(context)
        // The JWT contract comes from CoreModule and the build config from AppModule, the same
        // providers used elsewhere.
        val viewModel = QRConfirmationViewModel(QRConfirmationUseCaseImpl(PaymentDataRepositoryImpl(context,
            PaymentRemoteDataSource(retrofit.create(PaymentApiService::class.java), Dispatchers.IO), remoteConfig),
            CoreModule().provideJWTDataContract(), remoteConfig), consultora, AppModule().provideBuildConfigContract())
        // initData runs before any intent, so the fetch that follows already has this config,
        // method, shown amount and type code.
        viewModel.initData(PaymentConfig(debt = Debt(debt = 380.4)), PaymentMethod(codigo = "QR"), "S/ 380.40", "01")

        viewModel.handleIntent(QRConfirmationIntent.FetchQRConfirmationData(context))
        val until = System.currentTimeMillis() + 10_000
        // The loop keeps waiting while ctaEnabled is null, false, or the state is not LoadedData.
        // On timeout it simply ends, and the expirationDays assertion reports the failure.
        while ((viewModel.currentState.state as? QRConfirmationViewStates.LoadedData)?.data?.ctaEnabled != true
            && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, viewModel.data.expirationDays)
        viewModel.handleIntent(QRConfirmationIntent.GenerateQR)
        var effect: QRConfirmationNavEffect? = null
        // The deadline `until + 10_000` allows up to 20 s from the first wait's start, so any time
        // the first wait did not use carries over to this one.
        while (effect == null && System.currentTimeMillis() < until + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // tryReceive does not suspend. getOrNull gives null while the channel is empty, so the
            // loop polls without blocking the main looper it drives.
            effect = viewModel.navEffects.tryReceive().getOrNull()
        }
        // The cast throws if no effect arrived (null) or if the first effect was not GoToPay,
        // which fails the test.
        val result = (effect as QRConfirmationNavEffect.GoToPay).qrResult
        // substringAfter(" ") drops the currency prefix, so "S/ 380.40" becomes "380.40". With no
        // space in the string, the whole string is compared.
        assertEquals("380.40", result.amount.substringAfter(" "))
        assertTrue(result.qr.isNotEmpty())
    }
}
