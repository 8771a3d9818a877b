/*
 * Checks ForgotPasswordUseCaseImpl's network calls one at a time against a stub backend. It looks
 * up a known consultant, looks up an unknown code, sends an SMS code and verifies a wrong one. The
 * use case wraps a Retrofit service pointed at BASE_URL through BackendRedirect in the data source
 * and repository, and string lookups go to the context. Each call returns a flow; only its first
 * emission is read, and either its success or its error model is inspected.
 */
package com.oblavan.onboarding.forgotpassword.usecase

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendRedirect
import backend.StubBackend
import backend.connectNetwork
import com.oblavan.baseline.BuildConfig
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.DataStatus
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordApiService
import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository
import com.oblavan.onboarding.forgotpassword.models.FetchUserDetailsRequest
import com.oblavan.onboarding.forgotpassword.models.OtpVerificationRequest
import com.oblavan.onboarding.forgotpassword.models.SendCodeViaSmsRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Forgot password: the consultant is found with masked contacts, an unknown one and a wrong code are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordUseCaseTest {
    /**
     * Started for each test instance and shut down by stop after each test.
     */
    private val backend = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL + "/")
        .client(OkHttpClient.Builder().addInterceptor(BackendRedirect()).build())
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(ForgotPasswordApiService::class.java)
    /**
     * getStringResource returns the key itself, so messages built from keys stay predictable.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    private val useCase = ForgotPasswordUseCaseImpl(
        strings, ForgotPasswordRemoteDataRepository(context, ForgotPasswordRemoteDataSource(api))
    )

    /**
     * Runs before each test, ahead of any request the use case makes.
     */
    @Before
    fun connect() = connectNetwork(context)

    @After
    fun stop() = backend.stop()

    @Test
    fun identifiesTheConsultantAndRefusesAWrongCode() = runBlocking {
        // first() takes only the first emission; the assertion needs that emission to already be
        // the final Success.
        val found = useCase.fetchUserDetails(FetchUserDetailsRequest("PE", "045123456")).first()
        assertEquals(DataStatus.Success, found.status)
        val phone = found.successResponseModel.data.phoneObfuscated
        // The masked phone keeps only its last three digits, matching the 987654321 used for the
        // SMS below.
        assertEquals("******321", phone)

        // An unknown user code comes back as Error carrying the backend's message, not as an empty
        // Success.
        val unknown = useCase.fetchUserDetails(FetchUserDetailsRequest("PE", "000000001")).first()
        assertEquals(DataStatus.Error, unknown.status)
        assertTrue(unknown.errorResponseModel.message.contains("No encontramos"))

        // An SMS code is requested first, so this consultant has an issued code when the wrong one
        // is checked.
        val sent = useCase.sendCodeViaSms(SendCodeViaSmsRequest("PE", "987654321", "045123456")).first()
        assertEquals(DataStatus.Success, sent.status)
        // Verifying abcdef, not the code just sent, must fail with the backend's message.
        val wrong = useCase.verifyOtpCode(OtpVerificationRequest("abcdef", "045123456", "PE")).first()
        assertEquals(DataStatus.Error, wrong.status)
        assertTrue(wrong.errorResponseModel.message.contains("incorrecto"))
    }
}
