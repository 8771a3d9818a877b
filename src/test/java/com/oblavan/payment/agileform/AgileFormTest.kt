package com.oblavan.payment.agileform

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.idleUntil
import backend.remoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCaseImpl
import com.oblavan.core.di.CoreModule
import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.agileform.usecase.AgileFormUseCaseImpl
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.method.Debt
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Payments (DO): the Agile Pay card form pays the full debt through the stand-in and shows the approved receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgileFormTest : BackendTest() {
    @Test
    fun payingByCardInTheDominicanRepublicShowsTheApprovedReceipt() = runBlocking {
        val viewModel = payByCard(expiry = "12/30")
        val until = System.currentTimeMillis() + 15_000
        // The view model's updates are posted to the main looper while the network runs on
        // Dispatchers.IO, so this idles the looper and sleeps briefly until the result form shows
        // or 15 s pass; on timeout the assertions below fail instead of hanging.
        while (!viewModel.formData.showResultForm && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.formData.isResultSuccessful)
        assertEquals("7001", viewModel.formData.operationNumber)
        // The receipt's total is the same formatted string handed to initData.
        assertEquals("RD$ 3,296.00", viewModel.formData.totalAmountPayed)
    }

    /** A pasted expiry "12-30" (not MM/YY) gets the date field's error and the payment is not sent. */
    @Test
    fun expiryWithADashShowsTheDateErrorInsteadOfPaying() = runBlocking {
        val viewModel = payByCard(expiry = "12-30")
        // The loader clearing marks the end of the pay attempt; only then are the flags read below
        // settled.
        idleUntil { (viewModel.currentState.state as AgileFormViewStates.LoadedData).showLoader.not() }
        val shown = (viewModel.currentState.state as AgileFormViewStates.LoadedData).data!!
        assertTrue(shown.isCardExpirationDateInvalid)
        assertFalse(shown.showResultForm)
    }

    /** Logs in the DO consultant, fills the Agile form for her RD$ 3,200 debt with a VISA card expiring [expiry] and presses pay. */
    private suspend fun payByCard(expiry: String): AgileFormViewModel {
        // Firebase has to be initialized before FirebaseCrashlytics.getInstance() is called below.
        FirebaseApp.initializeApp(context)
        val consultora = logIn("40212345678", "Caribe2024", "DO")
        val remoteConfig = remoteConfig(context)
        val viewModel = AgileFormViewModel(AgileFormUseCaseImpl(PaymentDataRepositoryImpl(context,
            PaymentRemoteDataSource(retrofit.create(PaymentApiService::class.java), Dispatchers.IO), remoteConfig),
            CoreModule().provideJWTDataContract(), remoteConfig), consultora,
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            CrashlyticsWrapper(FirebaseCrashlytics.getInstance(), consultora, DeviceDetailsUseCaseImpl(context)))
        // A 3% fee on a debt of 3,200 gives 3,200 × 1.03 = 3,296, the formatted total passed next
        // to the raw debt amount.
        viewModel.initData(PaymentConfig(debt = Debt(debt = 3200.0)), PaymentMethod(codigo = "VISA", feePercentage = 3.0),
            "RD$ 3,296.00", "3200.0", true)

        // The form data is fetched before any field is set, the order a user would follow.
        viewModel.handleIntent(AgileFormIntent.FetchAgileFormData)
        // mapOf keeps insertion order, so the fields are updated one by one in the order listed.
        mapOf(AgileField.NAME to "Rosa Peralta", AgileField.NUMBER to "4111 1111 1111 1111", AgileField.EXPIRATION_DATE to expiry,
            AgileField.CVV to "123", AgileField.EMAIL to "rosa.peralta@example.com")
            .forEach { (field, value) -> viewModel.handleIntent(AgileFormIntent.UpdateField(field, value)) }
        viewModel.handleIntent(AgileFormIntent.UpdateTerms(true))
        // Paying is sent last, after the terms are accepted, and the helper returns without
        // waiting, so each test polls for the outcome itself.
        viewModel.handleIntent(AgileFormIntent.ProcessPay)
        return viewModel
    }
}
