/*
 * Checks the troubleshoot view model end to end: once its details are loaded, the send action is
 * enabled, and sending results in exactly one mail recorded by the stub backend. The view model is
 * given a logged-in consultant, build config, device details, the e-mail use case over the
 * troubleshooting Retrofit service, remote config and a screen trace. Intents go in order: loading
 * first, so that a loaded state exists to cast, then sending. The mail's arrival is not awaited by
 * handleIntent, so the test polls the backend's state endpoint while draining the main looper.
 */
package com.oblavan.home.troubleshoot

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.remoteConfig
import com.google.gson.JsonParser
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.performance.PerformanceModule
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCaseImpl
import com.oblavan.home.data.network.TroubleshootingApiService
import com.oblavan.home.data.network.TroubleshootingDataSource
import com.oblavan.home.data.remote.TroubleshootingDataRepositoryImpl
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates
import com.oblavan.home.troubleshoot.usecase.TroubleshootingEmailUseCaseImpl
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel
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

/** Help, "Reportar un problema": the send button shows, and the diagnostics go by e-mail to the support mailbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TroubleshootEmailTest : BackendTest() {
    @Test
    fun diagnosticsAreSentToSupport() = runBlocking {
        val consultora = logIn()
        val useCase = TroubleshootingEmailUseCaseImpl(TroubleshootingDataRepositoryImpl(context,
            TroubleshootingDataSource(retrofit.create(TroubleshootingApiService::class.java), Dispatchers.IO)))
        val viewModel = TroubleshootViewModel(consultora, AppModule().provideBuildConfigContract(), DeviceDetailsUseCaseImpl(context),
            useCase, remoteConfig(context), PerformanceModule.provideDiagnosticsScreenTrace())

        viewModel.handleIntent(TroubleshootIntent.LoadTroubleshootDetails)
        // The cast throws if the state is not LoadedData right after the load intent returns, so
        // loading has to finish within that call under Robolectric's main looper.
        val shown = viewModel.currentState.troubleshootViewState as TroubleshootViewStates.LoadedData
        assertTrue(shown.data.isTroubleshootCtaEnabled)
        // The body is an empty HTML table; the subject given here is the one the recorded mail is
        // checked against.
        viewModel.handleIntent(TroubleshootIntent.SendTroubleshootDetails("Soporte", "<table></table>", context))
        // Each call fetches the stub state afresh and reads its supportMails array. A missing
        // response body fails at the !! assertion.
        fun mails() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/state").build())
            .execute().body!!.string()).asJsonObject.getAsJsonArray("supportMails")
        // Polls for up to ten seconds. Each pass idles the main looper so posted work can run,
        // then sleeps 20 ms, and the loop ends as soon as a mail appears. On timeout the loop just
        // exits, and single() below is what fails.
        val until = System.currentTimeMillis() + 10_000
        while (mails().isEmpty && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() also fails if more than one mail was recorded, so a repeated send is caught as
        // well.
        val mail = mails().single().asJsonObject
        // Recipient and subject are compared as one list, so a failure shows both.
        assertEquals(listOf("soporte@shop.example", "Soporte"), listOf(mail["to"].asString, mail["subject"].asString))
    }
}
