/*
 * Exercises VerificationViewModel, where the consultant picks SMS or e-mail, on top of a real
 * ForgotPasswordUseCaseImpl wired to BackendTest's Retrofit. User details fetched from the backend
 * fill the screen's arguments. Each choice is then performed in turn: its navigation effect is
 * checked, and the stub's otp endpoint is read to confirm that a code was issued. The e-mail check
 * depends on the SMS step running first, because it compares the two bodies the stub returns.
 */
package com.oblavan.onboarding.forgotpassword.viewModels

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.connectNetwork
import backend.nextNavEffect
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationNavEffect
import com.oblavan.onboarding.forgotpassword.intents.VerificationViewStates
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Forgot password: on the choice screen, SMS sends a code to her phone and opens the code step; e-mail mails one and opens the e-mail step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseVerificationTest : BackendTest() {
    /**
     * Keyed strings come back as their key; resource ids resolve through BackendTest's context.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    private val useCase = ForgotPasswordUseCaseImpl(strings, ForgotPasswordRemoteDataRepository(context,
        ForgotPasswordRemoteDataSource(retrofit.create(ForgotPasswordApiService::class.java))))

    /**
     * Returns the otp endpoint's raw body as text. The test only compares bodies, so the JSON is
     * never parsed.
     */
    private fun sentCode(): String = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/otp?key=PE:045123456").build())
        .execute().body!!.string()

    @Test
    fun smsAndEmailEachSendACodeAndOpenTheirStep() = runBlocking {
        connectNetwork(context)
        // What the identification step hands over (choose_verification_code_route's arguments).
        val found = useCase.fetchUserDetails(FetchUserDetailsRequest("PE", "045123456")).first().successResponseModel.data
        val viewModel = VerificationViewModel(useCase, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), ConsultoraUtils()))
        viewModel.performAction(VerificationIntent.FetchVerificationScreenData(found.email, found.emailObfuscated, found.phone,
            found.phoneObfuscated, "Perú", "045123456"))
        // Lets FetchVerificationScreenData finish; the cast below throws unless the state is
        // LoadedData.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (viewModel.currentState.verificationViewState as VerificationViewStates.LoadedData).data

        viewModel.performAction(VerificationIntent.SendOtpToPhone(screen))
        // The effect must carry the country label, the user code, and the full and masked phone,
        // exactly as passed in.
        assertEquals(VerificationNavEffect.OpenOtpScreen("Perú", "045123456", found.phone, found.phoneObfuscated), viewModel.nextNavEffect())
        val smsCode = sentCode()
        // The body must not be the text null, so some code was recorded for this key after the SMS
        // request.
        assertNotEquals("null", smsCode)

        viewModel.performAction(VerificationIntent.SendOtpToEmail(screen))
        assertEquals(VerificationNavEffect.OpenOtpEmailScreen("Perú", "045123456", found.email, found.emailObfuscated),
            viewModel.nextNavEffect())
        // The body after the e-mail request must differ from the SMS one, so the e-mail choice
        // issued a new code instead of leaving the SMS code in place.
        assertNotEquals(smsCode, sentCode())
    }
}
