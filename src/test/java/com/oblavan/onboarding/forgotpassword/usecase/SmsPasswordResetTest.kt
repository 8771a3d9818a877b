/*
 * Walks the SMS reset path against a stub backend. The use case sends a code, the test reads that
 * code back from the stub, types it into the real EnterCodeScreen composable and follows the
 * navigation effects into ConfirmPasswordViewModel. Each step feeds the next: the
 * OpenNewPasswordScreen effect supplies the country, user id and token that the confirm screen
 * needs. After the new password is submitted, a plain login call through appRetrofit shows that
 * the backend accepts it.
 */
package com.oblavan.onboarding.forgotpassword.usecase

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import backend.BackendRedirect
import backend.StubBackend
import backend.appRetrofit
import backend.connectNetwork
import backend.nextNavEffect
import com.google.gson.JsonParser
import com.oblavan.baseline.BuildConfig
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.NavEffect
import com.oblavan.onboarding.data.network.OnboardingApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordNavEffect
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordViewStates
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpNavEffect
import com.oblavan.onboarding.forgotpassword.intents.OtpViewStates
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import com.oblavan.onboarding.forgotpassword.view.EnterCodeScreen
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Reset by SMS: the code sent to the phone, typed into the code screen, opens the new-password step, and the new password logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsPasswordResetTest {
    private val backend = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Keyed strings come back as their key, and resource ids resolve through the test context.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    private val useCase = ForgotPasswordUseCaseImpl(strings, ForgotPasswordRemoteDataRepository(context,
        ForgotPasswordRemoteDataSource(Retrofit.Builder().baseUrl(BuildConfig.BASE_URL + "/")
            .client(OkHttpClient.Builder().addInterceptor(BackendRedirect()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ForgotPasswordApiService::class.java))))

    /**
     * The compose rule hosts EnterCodeScreen, so the code reaches the view model through the
     * screen's own text field.
     */
    @get:Rule val compose = createComposeRule()

    @After
    fun stop() = backend.stop()

    @Test
    fun theSmsCodeLetsTheConsultantChooseANewPassword() = runBlocking {
        connectNetwork(context)
        // Only the first emission is awaited; the send must reach the stub before its otp endpoint
        // is queried.
        useCase.sendCodeViaSms(SendCodeViaSmsRequest("PE", "987654321", "045123456")).first()
        // The stub's otp endpoint returns JSON for the key PE:045123456. Its code field is the
        // code the consultant would have received.
        val code = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/otp?key=PE:045123456").build())
            .execute().body!!.string().let { JsonParser.parseString(it).asJsonObject["code"].asString }

        val otp = OtpViewModel(useCase)
        otp.performAction(OtpIntent.FetchOtpScreenData("Perú", "045123456", "987654321", "******321"))
        // Lets FetchOtpScreenData finish, so currentState is LoadedData before the screen is
        // composed; the cast below throws otherwise.
        shadowOf(Looper.getMainLooper()).idle()
        // The code typed into the screen's boxes, as the consultant types it.
        compose.setContent { EnterCodeScreen(otp.currentState.otpViewState as OtpViewStates.LoadedData, null, otp::performAction, otp) }
        // hasSetTextAction matches nodes that accept text. onNode needs exactly one match, so a
        // screen with several such fields would fail here.
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        // The cast fails the test if the next navigation effect is anything other than
        // OpenNewPasswordScreen.
        val open = otp.nextNavEffect() as OtpNavEffect.OpenNewPasswordScreen

        // AnalyticsWrapper is built from a real Firebase analytics instance for the test context,
        // as the view model takes one.
        val confirm = ConfirmPasswordViewModel(useCase,
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), ConsultoraUtils()))
        // The arguments come straight from the effect, so the password change uses the token
        // issued for the verified code.
        confirm.performAction(ConfirmPasswordIntent.FetchConfirmPasswordScreenData(open.country, open.userId, open.token, "verification_code_route"))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (confirm.currentState.confirmPasswordViewState as ConfirmPasswordViewStates.LoadedData).data
        // The same password goes in as both the new password and its confirmation; OpenLoginScreen
        // must be the next effect once the change succeeds.
        confirm.performAction(ConfirmPasswordIntent.PerformPasswordChange(screen, "Nueva2025", "Nueva2025"))
        assertEquals(ConfirmPasswordNavEffect.OpenLoginScreen, confirm.nextNavEffect())

        // Logs in with the new password through appRetrofit; a 200 on the raw Response shows that
        // the backend now accepts Nueva2025.
        val login = appRetrofit { "" }.create(OnboardingApiService::class.java)
            .login("password", "045123456", "Nueva2025", "PE", null, null)
        assertEquals(200, login.code())
    }
}
