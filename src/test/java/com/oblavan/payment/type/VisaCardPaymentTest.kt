package com.oblavan.payment.type

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import backend.BackendRedirect
import backend.BackendTest
import backend.connectNetwork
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
import com.oblavan.payment.type.intent.PaymentTypeIntent
import com.oblavan.payment.typeCardAndRegister
import com.oblavan.payment.type.intent.PaymentTypeViewStates
import com.oblavan.payment.type.navigation.PaymentTypeScreenDestination
import com.oblavan.payment.type.usecase.GetVisaConfigUseCaseImpl
import com.oblavan.payment.type.usecase.GetVisaNextCounterUseCaseImpl
import com.oblavan.payment.type.usecase.RegisterVisaPaymentResultUseCaseImpl
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import com.squareup.picasso.PicassoProvider
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private lateinit var viewModel: PaymentTypeViewModel

    /** Logs in and shows the card's payment types, "Pago total" selected on load. */
    private fun showThePaymentTypes() {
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
        viewModel = PaymentTypeViewModel(consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            GetVisaConfigUseCaseImpl(repository, jwt, remoteConfig), GetVisaNextCounterUseCaseImpl(repository, jwt, remoteConfig),
            RegisterVisaPaymentResultUseCaseImpl(repository))
        viewModel.paymentMethod = PaymentMethod(codigo = "VISA", feePercentage = 3.5)
        viewModel.paymentConfiguration = PaymentConfig(debt = Debt(debt = 380.4),
            paymentType = listOf(PaymentType(codigo = "01", descripcion = "Pago total"), PaymentType(codigo = "02", descripcion = "Pago parcial")))
        compose.setContent { PaymentTypeScreenDestination(viewModel, viewModel.navEffect, rememberNavController()) }
    }

    /**
     * Taps "Ir a pagar" and pays with [card], its [expiry] (MM/YY) and [cvv] in the VisaNet form it opens, whose Pay
     * reads [pay]; returns the form's result code once it has closed and the app shows the result.
     */
    private fun payBy(card: String, cvv: String = "123", pay: String = "Pagar S/ 393.71", expiry: String = "12/30"): Int {
        compose.onNodeWithText("Ir a pagar").performClick()
        val host = shadowOf(compose.activity)
        waitFor { host.peekNextStartedActivityForResult() != null }
        val started = host.nextStartedActivityForResult
        // Android starts the picasso provider with the app (the form loads its logo with Picasso).
        Robolectric.buildContentProvider(PicassoProvider::class.java).create()
        val form = Robolectric.buildActivity(VisaNetAuthorizationActivity::class.java, started.intent).setup().get()
        waitFor { form.presenter.merchant != null }
        assertEquals(pay, form.payButton.text.toString())
        // The card's form shows its fields with their labels and one Pay: neither the cash form nor a saved card's CVV.
        assertTrue(form.cardLabel.isShown && form.cardInput.isShown && form.cvvLabel.isShown && form.cvvInput.isShown)
        assertFalse(form.pagoEfectivoBuyButton.isShown || form.labelPeQuestion.isShown || form.cvvInput1.isShown)
        form.cardInput.setText(card)
        // Typing the card shows the city/country row until the BIN look-up's answer hides it again; Pay waits for that answer.
        waitFor { form.isQueryBinSuccess }
        // Month/year, phone and the currency conversion start hidden (the form validates only visible rows);
        // they are filled as well for a build whose layout still shows them.
        form.dateInput.setText(expiry); form.dateMmInput.setText(expiry.take(2)); form.dateYyInput.setText(expiry.takeLast(2))
        form.cvvInput.setText(cvv)
        form.phoneInput.setText("987654321")
        form.fintraxRadio1.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        form.payButton.performClick()
        waitFor { form.isFinishing }
        assertTrue("the form closes with its result", form.isFinishing)

        host.receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor { (viewModel.currentState.state as? PaymentTypeViewStates.LoadedData)?.data?.showPaymentResult == true }
        return shadowOf(form).resultCode
    }

    /** Pays the full debt with [card] typed in the VisaNet form; returns the stand-in's state once the app has registered it. */
    private fun payTheFullDebtBy(card: String): String {
        showThePaymentTypes()
        // "Pago total" is selected on load: its amount is the one paid, with no tap on it.
        assertEquals(Activity.RESULT_OK, payBy(card))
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

    @Test
    fun aCardRefusedForItsCvvIsShownRejectedAndTheRightCardThenPays() {
        showThePaymentTypes()
        assertEquals(Activity.RESULT_CANCELED, payBy("4111 1111 1111 1111", cvv = "999"))
        compose.onNodeWithText("Pago rechazado").assertExists()
        // The result's close icon, then "Ir a pagar" again.
        viewModel.sendIntent(PaymentTypeIntent.HidePaymentResult)
        assertEquals(Activity.RESULT_OK, payBy("4111 1111 1111 1111"))
        compose.onNodeWithText("¡Pago exitoso!").assertExists()
    }

    /** A card expiring after 2030 (12/35) is accepted by the card form, and the debt is paid with it. */
    @Test
    fun aCardExpiringAfter2030IsAcceptedAndPays() {
        showThePaymentTypes()
        assertEquals(Activity.RESULT_OK, payBy("4111 1111 1111 1111", expiry = "12/35"))
        compose.onNodeWithText("¡Pago exitoso!").assertExists()
        assertTrue(stubState().contains("\"description\":\"Pago con tarjeta 993000001\",\"charge\":0.0,\"credit\":380.4"))
    }

    @Test
    fun aPartialPaymentChargesAndRegistersItsTotalWithTheFee() {
        showThePaymentTypes()
        compose.onNodeWithText("Pago parcial").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("120.50")
        // The form charges the total shown (120.50 and its 3.5 % fee), which the registration sends: the debt is paid 120.50.
        assertEquals(Activity.RESULT_OK, payBy("4111 1111 1111 1111", pay = "Pagar S/ 124.72"))
        compose.onNodeWithText("¡Pago exitoso!").assertExists()
        assertTrue(stubState().contains("\"description\":\"Pago con tarjeta 993000001\",\"charge\":0.0,\"credit\":120.5"))
    }

    /** The card validation form with the access token and the validation keys its caller hands the SDK. */
    @Test
    fun theValidationFormValidatesASeedCardAndRefusesAnother() {
        connectNetwork(context)
        val http = OkHttpClient.Builder().addInterceptor(BackendRedirect()).build()
        fun niubiz(path: String, authorization: String) = http.newCall(Request.Builder().url("https://apitestenv.vnforapps.com/$path")
            .header("Authorization", authorization).build()).execute().body!!.string()
        val accessToken = niubiz("api.security/v1/security", "Basic " + Base64.getEncoder().encodeToString("niubiz-access-key-pe".toByteArray()))
        VisaNetParameters.setSecurityToken(context, accessToken)
        VisaNetParameters.setSecurityPayload(context, niubiz("api.security/v1/security/keys", accessToken))
        VisaNetParameters.setMerchantId(context, "341198210")
        VisaNetParameters.setEndpoint(context, "https://apitestenv.vnforapps.com/")
        for ((card, answer) in listOf("4111111111111111" to "\"STATUS\":\"Verified\"", "4222222222222222" to "Tarjeta inválida")) {
            val form = Robolectric.buildActivity(VisaNetValidateActivity::class.java,
                Intent(context, VisaNetValidateActivity::class.java).putExtra("amount", 1.0)).setup().get()
            waitFor { form.presenter.merchant != null }
            form.typeCardAndRegister(card)
            waitFor { form.isFinishing }
            val result = shadowOf(form).resultIntent
            assertTrue(card, (result.getStringExtra("keySuccess") ?: result.getStringExtra("keyError")).orEmpty().contains(answer))
        }
    }
}
