package com.oblavan.payment.history

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.newProcess
import backend.remoteConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.debt.DebtRepositoryImpl
import com.oblavan.common.usecase.debt.DebtUseCaseImpl
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.history.composables.PaymentStatusState
import com.oblavan.payment.history.intent.PaymentHistoryIntent
import com.oblavan.payment.history.intent.PaymentHistoryViewStates
import com.oblavan.payment.history.usecase.PaymentHistoryUseCaseImpl
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel
import com.oblavan.payment.model.history.PaymentHistoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Payments: the account statement shows the debt, its status and the movements, and e-mails the statement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentHistoryTest : BackendTest() {
    /**
     * JUnit makes a new instance for each test method, so newProcess() runs once before every
     * test.
     */
    init {
        newProcess()
    }

    /**
     * Idles the main looper and sleeps briefly so background calls can finish, until done holds or
     * 10 s pass; it returns silently on timeout, leaving the failure to the assertions that
     * follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The statement reads from two sources: the payment history through the payment repository and
     * the debt through the common debt repository, both on Dispatchers.IO.
     */
    private fun statementViewModel(consultora: ConsultoraUtils): PaymentHistoryViewModel {
        val remoteConfig = remoteConfig(context)
        return PaymentHistoryViewModel(
            PaymentHistoryUseCaseImpl(PaymentDataRepositoryImpl(context,
                PaymentRemoteDataSource(retrofit.create(PaymentApiService::class.java), Dispatchers.IO), remoteConfig)),
            DebtUseCaseImpl(consultora, DebtRepositoryImpl(context,
                CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO))),
            remoteConfig, consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))
    }

    @Test
    fun statementShowsTheDebtAndMovementsAndIsSentByEmail() = runBlocking {
        val consultora = logIn()
        val viewModel = statementViewModel(consultora)

        viewModel.handleIntent(PaymentHistoryIntent.FetchPaymentHistoryData)
        var shown: PaymentHistoryData? = null
        // States other than LoadedData give null through the safe cast, so the wait goes on; it
        // ends only once the loaded data carries a payment history.
        waitFor {
            shown = (viewModel.currentState.state as? PaymentHistoryViewStates.LoadedData)?.data
            shown?.paymentHistory != null
        }
        // shown is a var written inside the lambda, so Kotlin cannot smart-cast it and each use
        // needs !!.
        val debt = shown!!.userDebt!!
        // Her country has the independent-debt statement (Remote Config): the movements list with "Enviar a mi correo".
        assertTrue(shown!!.isIndependentDebtEnabled)
        assertEquals(380.4, debt.debtAmount!!, 0.001)
        assertEquals(PaymentStatusState.Expired, debt.debtStatus)
        assertEquals("Venció el 12 de abril", debt.expirationDate)
        assertEquals(listOf("202403", "202404"), debt.pendingDebt.map { it.campaign })
        assertEquals(listOf("Facturación pedido campaña 04" to 230.0, "Pago en agencia" to 0.0),
            debt.transactions.map { it.concept to it.charge })
        assertEquals(listOf("02 de may" to "Facturación pedido campaña 04", "20 de abr" to "Pago en agencia"),
            shown!!.paymentHistory!!.map { it.registryDate to it.description })

        viewModel.handleIntent(PaymentHistoryIntent.SendEmail)
        val email = consultora.getEmail()!!
        // The outcome is read from the shared SnackBarManager, not from the view model, and its
        // text must mention the address the statement went to.
        waitFor { SnackBarManager.observeSnackBarState().value.isSnackBarVisible }
        assertTrue(SnackBarManager.observeSnackBarState().value.toString().contains(email))
        val state = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/state").build()).execute().body!!.string()
        assertTrue(state.contains("\"sentStatements\":[\"$email\"]"))
    }

    @Test
    fun statementThatCannotBeSentShowsAnError() = runBlocking {
        val consultora = logIn()
        // The stand-in refuses an address without "@", so the e-mail request fails.
        consultora.email = "sin-correo"
        val viewModel = statementViewModel(consultora)

        // The send is issued without a prior fetch; the failed request alone is expected to raise
        // the error snack bar.
        viewModel.handleIntent(PaymentHistoryIntent.SendEmail)
        waitFor { SnackBarManager.observeSnackBarState().value.isSnackBarVisible }
        assertEquals(SnackBarType.ERROR_SNACK_BAR, SnackBarManager.observeSnackBarState().value.type)
    }
}
