package com.oblavan.payment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.connectNetwork
import biz.eltara.library.belpay.mobile.library.config.BelpayEnvironment
import biz.eltara.library.belpay.mobile.library.core.Belpay
import biz.eltara.library.belpay.mobile.library.core.IBelpay
import biz.eltara.library.belpay.mobile.library.core.listener.BelpayListener
import biz.eltara.library.belpay.mobile.library.core.listener.DeleteCardsListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetBinListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetPayListener
import biz.eltara.library.belpay.mobile.library.core.listener.GetSavedCardsListener
import biz.eltara.library.belpay.mobile.library.core.listener.PayListener
import biz.eltara.library.belpay.mobile.library.core.listener.TokenizeListener
import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Bin
import biz.eltara.library.belpay.mobile.library.model.Card
import biz.eltara.library.belpay.mobile.library.model.CardSaved
import biz.eltara.library.belpay.mobile.library.model.Identification
import biz.eltara.library.belpay.mobile.library.model.Payer
import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult
import com.oblavan.baseline.di.AppModule
import java.math.BigDecimal
import lib.visanet.com.pe.visanetlib.data.custom.Channel
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Not a test: an example of the belpay and VisaNet SDK calls the app doesn't make, against the backend
 * stand-in, printing each call's result. It starts belpay as QRConfirmationViewModel does (here for cards),
 * pays with a card through belpay's checkout screen, tokenizes a card, lists and deletes the payer's saved
 * cards, looks up a BIN, reads the payment back, and opens VisaNet's card validation form with a card.
 * mvn -q test -Dtest=PaymentSdkExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSdkExample {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val http = OkHttpClient.Builder().addInterceptor(backend.BackendRedirect()).build()

    /** Starts [call], lets the main looper run until it hands over its result, prints it as [name] and returns it. */
    private fun <T> call(name: String, call: ((Any) -> Unit) -> Unit): T {
        var result: Any? = null
        call { result = it }
        waitFor { result != null }
        println("$name: " + shown(result))
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** A belpay error as its code and message, a payment in short, anything else as its text. */
    private fun shown(result: Any?) = when (result) {
        is IBelpay -> "ready"
        is BelpayException -> "error ${result.code} ${result.message}"
        is PaymentResult -> result.run { "$id $status $transactionAmount $transactionCurrency ${card?.mask} (${payer.firstName}, $description)" }
        else -> result.toString()
    }

    /** Lets the main looper and the background calls run until [done] (at most 20 s). */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The activity the SDK started last, created as Android would. */
    private fun startedActivity(): Activity {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The first view of [type] in this view's tree. */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /** The example: the stand-in on loopback, an online device, then belpay's calls and VisaNet's form. */
    @Test
    fun example() {
        val stand = StubBackend.start()
        connectNetwork(app)
        try {
            belpay()
            visaNet()
        } finally {
            stand.stop()
        }
    }

    /** belpay's card side, each call's result printed. */
    private fun belpay() {
        // The seed's belpay client for Peru (the app reads it from its backend's belpay configuration).
        val belpay = call<IBelpay>("init") { done ->
            Belpay.Builder(app, "belpay-client-pe", "belpay-secret-pe", "PE")
                .setEnvironment(BelpayEnvironment.valueOf(AppModule().provideBuildConfigContract().belPayEnvironment))
                .setType(PaymentTypeEnum.CARD)
                .init(object : BelpayListener {
                    override fun onBelpayReady(belpay: IBelpay) = done(belpay)
                    override fun onBelpayError(e: BelpayException) = done(e)
                })
        }
        println("  flow ${belpay.typeFlow}, method ${belpay.paymentMethod}")

        // A card payment: the checkout screen opens the provider's page, where the payer types the card; the page
        // then returns to the app, which reads the payment's state.
        val payer = Payer.Builder("Ana", Identification.Builder("45123456", "DNI").build()).codeReference("045123456").build()
        val payment = Payment.Builder(PaymentTypeEnum.CARD.code, BigDecimal("75.00")).payer(payer)
            .transactionCurrency("PEN").description("Pago de deuda").codeReference("045123456-ejemplo").build()
        var paid: Any? = null
        belpay.pay(payment, object : PayListener {
            override fun onPaymentSuccess(paymentResult: PaymentResult) { paid = paymentResult }
            override fun onPaymentError(e: BelpayException) { paid = e }
        })
        val checkout = startedActivity()
        val page = checkout.window.decorView.find(WebView::class.java)!!
        waitFor { shadowOf(page).lastLoadedUrl != null }
        println("checkout ${checkout.javaClass.simpleName} shows ${shadowOf(page).lastLoadedUrl}")
        val card = JSONObject(mapOf("number" to "4111111111111111", "expiration_month" to "12", "expiration_year" to "2030",
            "security_code" to "123")).toString().toRequestBody("application/json".toMediaType())
        val answer = JSONObject(http.newCall(Request.Builder().url(shadowOf(page).lastLoadedUrl).post(card).build()).execute().body!!.string())
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, answer.getJSONObject("basic_redirection").getString("url_return"))
        waitFor { paid != null }
        println("pay: " + shown(paid))
        val paymentId = (paid as PaymentResult).id

        call<TokenizationResult>("tokenize") { done ->
            val toTokenize = Card.Builder().number("5555555555554444").type("mastercard").expirationMonth("06").expirationYear("2029")
                .cvv("321").build()
            belpay.tokenize(toTokenize, object : TokenizeListener {
                override fun onTokenizeSuccess(result: TokenizationResult) = done(result)
                override fun onTokenizeError(e: BelpayException) = done(e)
            })
        }
        val saved = call<List<CardSaved>>("getCardsByPayer") { done ->
            belpay.getCardsByPayer("045123456", 10, object : GetSavedCardsListener {
                override fun onGetSavedCardsSuccess(savedCards: List<CardSaved>) = done(savedCards)
                override fun onGetSavedCardsError(e: BelpayException) = done(e)
            })
        }
        call<Boolean>("deleteCardsByPayer ${saved.first().mask}") { done ->
            belpay.deleteCardsByPayer(Card.Builder().codeReference("045123456").token(saved.first().token).build(), object : DeleteCardsListener {
                override fun onDeleteCardsSuccess(success: Boolean) = done(success)
                override fun onDeleteCardsError(e: BelpayException) = done(e)
            })
        }
        call<List<CardSaved>>("getCardsByPayer") { done ->
            belpay.getCardsByPayer("045123456", null, object : GetSavedCardsListener {
                override fun onGetSavedCardsSuccess(savedCards: List<CardSaved>) = done(savedCards)
                override fun onGetSavedCardsError(e: BelpayException) = done(e)
            })
        }
        call<Bin>("getBin") { done ->
            belpay.getBin("41111111", object : GetBinListener {
                override fun onGetBinSuccess(binResult: Bin) = done(binResult)
                override fun onGetBinError(e: BelpayException) = done(e)
            })
        }
        call<PaymentResult>("getPay $paymentId") { done ->
            belpay.getPay(paymentId, object : GetPayListener {
                override fun onGetPaymentSuccess(paymentResult: PaymentResult) = done(paymentResult)
                override fun onGetPaymentError(e: BelpayException) = done(e)
            })
        }
    }

    /** VisaNet's card validation form, opened with the app's parameters; prints what it answers. */
    private fun visaNet() {
        // The access token, as the app's card payment gets it, and the values the app hands the SDK (PaymentTypeScreen's
        // loadData), from the seed's Niubiz configuration for Peru.
        val token = http.newCall(Request.Builder().url("https://apitestenv.vnforapps.com/api.security/v1/security")
            .header("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("niubiz-access-key-pe".toByteArray())).build())
            .execute().body!!.string()
        VisaNetParameters.setSecurityToken(app, token)
        // The keys the validation request is encrypted with, handed to the SDK as its security payload.
        VisaNetParameters.setSecurityPayload(app, http.newCall(Request.Builder().url("https://apitestenv.vnforapps.com/api.security/v1/security/keys")
            .header("Authorization", token).build()).execute().body!!.string())
        VisaNetParameters.setMerchantId(app, "341198210")
        VisaNetParameters.setChannel(app, Channel.MOBILE)
        VisaNetParameters.setEndpoint(app, "https://apitestenv.vnforapps.com/")
        VisaNetParameters.setCertificateHost(app, "apitestenv.vnforapps.com")
        VisaNetParameters.setCertificatePin(app, "sha256/2laGV2Rl48UYOiJPpzfoIqoVk9LffZAJ2FknRXJP9zA=")
        VisaNetParameters.setPurchaseNumber(app, "993000777")
        VisaNetParameters.setRegisterName(app, "Ana")
        VisaNetParameters.setRegisterLastname(app, "Quispe")
        VisaNetParameters.setRegisterEmail(app, "ana.quispe@example.com")
        VisaNetParameters.setRegisterPhone(app, "987654321")
        VisaNetParameters.setRegisterDocumentType(app, "DNI")
        VisaNetParameters.setRegisterDocumentId(app, "45123456")
        // A card of the seed, then one the seed doesn't have.
        for (card in listOf("4111111111111111", "4222222222222222")) {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            VisaNetValidateActivity.startVisaNet(host, 1.0, null)
            val form = startedActivity() as VisaNetValidateActivity
            waitFor { form.presenter.merchant != null || form.isFinishing }
            if (!form.isFinishing) {
                form.typeCardAndRegister(card)
                waitFor { form.isFinishing }
            }
            val result = shadowOf(form).resultIntent
            println("VisaNetValidateActivity $card: " + (if (shadowOf(form).resultCode == Activity.RESULT_OK) "ok " else "error ") +
                (result?.getStringExtra("keySuccess") ?: result?.getStringExtra("keyError")))
        }
    }
}

/** Types [card] and the holder's data into the validation form and sends it. */
internal fun VisaNetValidateActivity.typeCardAndRegister(card: String) {
    cardField.setText(card)
    dateMonthLabel.text = "12"
    dateYearLabel.text = "30"
    dateField.setText("12/30")
    cvvField.setText("123")
    nameField.setText("Ana")
    lastNameField.setText("Quispe")
    documentTypeField.setText("DNI")
    documentNumberField.setText("45123456")
    phoneField.setText("987654321")
    emailField.setText("ana.quispe@example.com")
    registerButton.performClick()
}
