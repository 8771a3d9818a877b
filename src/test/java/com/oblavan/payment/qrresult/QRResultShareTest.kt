/*
 * Generates a QR through the confirmation view model against the test backend, passes the result
 * to the result screen as JSON, and checks both the decoded image and the share flow. A shared
 * await helper polls each asynchronous step while running the main looper. "Compartir" must start
 * a chooser whose wrapped ACTION_SEND intent carries a content URI. Reading that URI back through
 * the content resolver gives an image of the same width as the decoded QR.
 */
package com.oblavan.payment.qrresult

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import backend.BackendTest
import backend.remoteConfig
import com.google.gson.Gson
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.core.di.CoreModule
import com.oblavan.payment.data.network.PaymentApiService
import com.oblavan.payment.data.network.PaymentRemoteDataSource
import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.belpay.BelpayQRResultData
import com.oblavan.payment.model.method.Debt
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewStates
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCaseImpl
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import com.oblavan.payment.qrresult.intent.QRResultViewStates
import com.oblavan.payment.qrresult.navigation.QRResultScreenDestination
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Payments: the QR result shows belpay's payment QR image; "Compartir" saves it to the pictures and hands it to a share chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w320dp-h1400dp")
class QRResultShareTest : BackendTest() {
    /**
     * The rule's ComponentActivity hosts the screen, and its shadow is where the started chooser
     * is read.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Polls for up to 15 s, running the main looper before each check. It returns the first
     * non-null value, or null on timeout, so callers that use `!!` fail with an NPE instead of
     * hanging.
     */
    private fun <T> await(value: () -> T?): T? {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun theGeneratedQrShowsAndIsShared() {
        // The test body is not a coroutine, so the login call is wrapped in runBlocking.
        val consultora = runBlocking { logIn() }
        val remoteConfig = remoteConfig(context)
        val confirmation = QRConfirmationViewModel(QRConfirmationUseCaseImpl(PaymentDataRepositoryImpl(context,
            PaymentRemoteDataSource(retrofit.create(PaymentApiService::class.java), Dispatchers.IO), remoteConfig),
            CoreModule().provideJWTDataContract(), remoteConfig), consultora, AppModule().provideBuildConfigContract())
        confirmation.initData(PaymentConfig(debt = Debt(debt = 380.4)), PaymentMethod(codigo = "QR"), "S/ 380.40", "01")
        confirmation.handleIntent(QRConfirmationIntent.FetchQRConfirmationData(context))
        // takeIf { it } turns false into null, so await keeps polling until ctaEnabled is actually
        // true.
        await { (confirmation.currentState.state as? QRConfirmationViewStates.LoadedData)?.data?.ctaEnabled?.takeIf { it } }
        confirmation.handleIntent(QRConfirmationIntent.GenerateQR)
        // The cast fails the test if no effect arrived or if the first effect was not GoToPay.
        val qrResult = (await { confirmation.navEffects.tryReceive().getOrNull() } as QRConfirmationNavEffect.GoToPay).qrResult

        // The result screen gets it as the route's Gson JSON.
        val viewModel = QRResultViewModel(AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))
        // The round trip produces a fresh BelpayQRResultData that holds only what survives JSON,
        // so the screen is tested with that object and not the in-memory one.
        viewModel.initData(Gson().fromJson(Gson().toJson(qrResult), BelpayQRResultData::class.java))
        compose.setContent { QRResultScreenDestination(viewModel, viewModel.effect, rememberNavController()) }
        // This waits until the loaded state holds the decoded QR bitmap. The `!!` fails if it
        // never decodes within the timeout.
        val qr = await { (viewModel.currentState.state as? QRResultViewStates.LoadedData)?.data?.decodedQR }!!
        assertEquals(256, qr.width) // the stand-in's 256 px QR image, decoded

        compose.onNodeWithText("Compartir").performClick()
        val chooser = await { shadowOf(compose.activity).nextStartedActivity }!!
        // The chooser wraps the real send intent in EXTRA_INTENT. The class-typed
        // getParcelableExtra overload requires API 33.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val savedUri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Opening the saved URI and decoding it proves the stored file is the 256 px image. `use`
        // closes the stream even if decoding throws.
        assertEquals(256, compose.activity.contentResolver.openInputStream(savedUri).use { BitmapFactory.decodeStream(it) }.width)
    }
}
