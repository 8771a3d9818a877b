/*
 * Runs the e-mail branch of the password reset through EmailScreenViewModel, on top of a
 * hand-built ForgotPasswordUseCaseImpl, under Robolectric with a stub backend. The screen data is
 * loaded first. A listener on the view model's UI events is started before the resend action. The
 * main looper is then pumped until the message arrives or ten seconds pass. Afterwards the stub's
 * otp endpoint is read to confirm that the code went out by e-mail.
 */
package com.oblavan.onboarding.forgotpassword.usecase

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendRedirect
import backend.StubBackend
import backend.connectNetwork
import com.google.gson.JsonParser
import com.oblavan.baseline.BuildConfig
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenViewStates
import com.oblavan.onboarding.forgotpassword.intents.EmailUIIntent
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Reset by e-mail: resending the instructions mails a fresh code to the consultant's address and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailPasswordResetTest {
    private val backend = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Resource ids resolve through the real context, while keyed strings come back as their key
     * unchanged, so any text built from a key compares as the key itself.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    private val useCase = ForgotPasswordUseCaseImpl(strings, ForgotPasswordRemoteDataRepository(context,
        ForgotPasswordRemoteDataSource(Retrofit.Builder().baseUrl(BuildConfig.BASE_URL + "/")
            .client(OkHttpClient.Builder().addInterceptor(BackendRedirect()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ForgotPasswordApiService::class.java))))

    @After
    fun stop() = backend.stop()

    @Test
    fun resendingMailsAFreshCode() {
        connectNetwork(context)
        val viewModel = EmailScreenViewModel(useCase)
        viewModel.performAction(EmailScreenIntent.FetchEmailScreenData("Perú", "045123456", "ana.quispe@example.com", "a********e@example.com"))
        // Idling the main looper lets the work posted by FetchEmailScreenData run before the state
        // is read. The cast below throws if the state is anything but LoadedData.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (viewModel.currentState.emailScreenViewState as EmailScreenViewStates.LoadedData).data
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val message = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiEventFlow.first() }
        viewModel.performAction(EmailScreenIntent.ResendInstructionToEmail(screen))
        // The loop alternates idling the main looper with short sleeps, since the result is posted
        // back to the main looper. If nothing arrives within 10 seconds, getCompleted below throws
        // because the Deferred is not complete.
        val until = System.currentTimeMillis() + 10_000
        while (!message.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(EmailUIIntent.ShowMessage(screen.messageForwardedText), message.getCompleted())
        // The overlay must be hidden again once the resend has finished.
        assertFalse(viewModel.overlayVisibility.value)
        // The stub's otp endpoint, queried with the key PE:045123456, reports the channel of the
        // code it holds for this consultant.
        val sent = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/otp?key=PE:045123456").build())
            .execute().body!!.string().let { JsonParser.parseString(it).asJsonObject }
        assertEquals("email", sent["channel"].asString)
    }
}
