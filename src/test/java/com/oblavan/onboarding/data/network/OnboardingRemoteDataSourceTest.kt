/*
 * Calls OnboardingRemoteDataSource.login directly against a stub backend that this test instance
 * starts and that stop shuts down. The Retrofit client points at the build's BASE_URL with the
 * BackendRedirect interceptor added, and Gson decodes the answers. The same username is tried
 * first with a wrong password and then with the right one.
 */
package com.oblavan.onboarding.data.network

import backend.BackendRedirect
import backend.StubBackend
import com.oblavan.baseline.BuildConfig
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.onboarding.login.models.LoginRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Login checks the password at the backend; a wrong one comes back as the app's error Resource. */
class OnboardingRemoteDataSourceTest {
    /**
     * Started when the class is instantiated; JUnit creates a fresh instance for each test, so
     * each test gets its own backend.
     */
    private val backend = StubBackend.start()
    private val dataSource = OnboardingRemoteDataSource(
        Retrofit.Builder().baseUrl(BuildConfig.BASE_URL + "/")
            .client(OkHttpClient.Builder().addInterceptor(BackendRedirect()).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(OnboardingApiService::class.java)
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun loginGivesTokensForTheRightPasswordAndTheErrorBodyForAWrongOne() = runBlocking {
        val wrong = dataSource.login(LoginRequest(username = "045123456", password = "nope", pais = "PE", refreshToken = null))
        assertEquals(Resource.Status.ERROR, wrong.status)
        // The backend's 400 comes back as the error's code, and the assertion expects its message
        // to contain the backend's Spanish text.
        assertEquals(400, wrong.error?.code)
        assertTrue(wrong.error?.message.orEmpty().contains("incorrectos"))

        // The right password still succeeds after one failed attempt in the same test.
        val right = dataSource.login(LoginRequest(username = "045123456", password = "Clave2024", pais = "PE", refreshToken = null))
        assertEquals(Resource.Status.SUCCESS, right.status)
        assertTrue(right.data!!.accessToken.isNotEmpty())
    }
}
