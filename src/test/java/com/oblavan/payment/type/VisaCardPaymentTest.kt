package com.oblavan.payment.type

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import backend.BackendTest
import backend.remoteConfig
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.network.rest.di.NetworkModule
import com.oblavan.core.di.CoreModule
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.method.Debt
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentType
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.navigation.PaymentTypeScreenDestination
import com.oblavan.payment.type.usecase.GetVisaConfigUseCaseImpl
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCaseImpl
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCaseImpl
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Payments (PE): "Ir a pagar" on the full debt by card starts the VisaNet form with the Niubiz
 * access token; the card typed there is authorized, and the app registers the authorized payment,
 * which pays off the debt and is shown as paid. A card enrolled in 3-D Secure is authorized only
 * after its challenge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisaCardPaymentTest : BackendTest() {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun stubState() = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/state").build()).execute().body!!.string()

    /** Pays the full debt with [card] typed in the VisaNet form; returns the stand-in's state once the app has registered it. */
    private fun payTheFullDebtBy(card: String): String {
        val consultora = runBlocking { logIn() }
        val remoteConfig = remoteConfig(context)
        waitFor { remoteConfig.remoteConfigState.value.paymentSecret != null }
        // The app's client: its AuthInterceptor leaves the Niubiz token request's own Basic authorization in place.
        val core = CoreModule()
        val build = AppModule().provideBuildConfigContract()
        val accessToken = core.provideAccessTokenStorageContract(context).apply { saveAccessToken(token) }
        val appRetrofit = NetworkModule.provideRetrofit(build, NetworkModule.provideOkHttpForRefreshData(
            NetworkModule.provideAuthInterceptor(accessToken), NetworkModule.providesHostSelectionInterceptor(build), build),
            NetworkModule.providesGson())
        val repository = PaymentDataRepositoryImpl(context,
            PaymentRemoteDataSource(appRetrofit.create(PaymentApiService::class.java), Dispatchers.IO), remoteConfig)
        val jwt = core.provideJWTDataContract()
        val viewModel = PaymentTypeViewModel(consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            GetVisaConfigUseCaseImpl(repository, jwt, remoteConfig), GetVisaNextCounterUseCaseImpl(repository, jwt, remoteConfig),
            RegisterVisaPaymentResultUseCaseImpl(repository))
        viewModel.paymentMethod = PaymentMethod(codigo = "VISA", feePercentage = 3.5)
        viewModel.paymentConfiguration = PaymentConfig(debt = Debt(debt = 380.4),
            paymentType = listOf(PaymentType(codigo = "01", descripcion = "Pago total"), PaymentType(codigo = "02", descripcion = "Pago parcial")))
        compose.setContent { PaymentTypeScreenDestination(viewModel, viewModel.navEffect, rememberNavController()) }
        // "Pago total" is selected on load: its amount is the one paid, with no tap on it.
        compose.onNodeWithText("Ir a pagar").performClick()

        val host = shadowOf(compose.activity)
        waitFor { host.peekNextStartedActivityForResult() != null }
        val started = host.nextStartedActivityForResult
        // Android starts the picasso provider with the app (the form loads its logo with Picasso).
        Robolectric.buildContentProvider(PicassoProvider::class.java).create()
        val form = Robolectric.buildActivity(VisaNetAuthorizationActivity::class.java, started.intent).setup().get()
        waitFor { form.presenter.merchant != null }
        assertEquals("Pagar S/ 393.71", form.payButton.text.toString())
        form.cardInput.setText(card)
        // Typing the card shows the city/country row until the BIN look-up's answer hides it again; Pay waits for that answer.
        waitFor { form.isQueryBinSuccess }
        // Month/year, phone and the currency conversion start hidden (the form validates only visible rows);
        // they are filled as well for a build whose layout still shows them.
        form.dateInput.setText("12/30"); form.dateMmInput.setText("12"); form.dateYyInput.setText("30")
        form.cvvInput.setText("123")
        form.phoneInput.setText("987654321")
        form.fintraxRadio1.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        form.payButton.performClick()
        waitFor { form.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(form).resultCode)

        host.receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor { (viewModel.currentState.state as? PaymentTypeViewStates.LoadedData)?.data?.showPaymentResult == true }
        compose.onNodeWithText("¡Pago exitoso!").assertExists()
        return stubState()
    }

    @Test
    fun payingTheFullDebtByCardRegistersTheAuthorizedPayment() {
        val state = payTheFullDebtBy("4111 1111 1111 1111")
        assertTrue(state, state.contains("\"amount\":393.71,\"card\":\"4111111111111111\""))
        assertTrue(state.contains("\"registered\":true"))
        assertTrue(state.contains("\"description\":\"Pago con tarjeta 993000001\",\"charge\":0.0,\"credit\":380.4"))
    }

    @Test
    fun aThreeDSecureCardIsAuthorizedAfterItsChallengeIsValidated() {
        val state = payTheFullDebtBy("4000 0000 0000 3220")
        // Cardinal set up the session from the transaction's JWT, the MPI check asked for the challenge, and its
        // validation (ECI 05) is what the authorization charged; the app registered that payment.
        assertTrue(state, Regex(""""card":"4000000000003220"[^}]*"status":"authorized"[^}]*"eci":"05","transactionId":"993000001"""").containsMatchIn(state))
        assertTrue(state.contains(""""993000001":{"amount":393.71,"card":"4000000000003220""""))
        assertTrue(Regex(""""993000001":\{[^}]*"registered":true,"eci":"05"""").containsMatchIn(state))
    }
}
