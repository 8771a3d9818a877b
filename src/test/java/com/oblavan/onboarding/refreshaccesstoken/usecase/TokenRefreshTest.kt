package com.oblavan.onboarding.refreshaccesstoken.usecase

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.connectNetwork
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.network.rest.di.NetworkModule
import com.oblavan.capabilities.network.rest.helpers.RefreshTokenFailureChannel
import com.oblavan.core.di.CoreModule
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService
import com.oblavan.onboarding.data.network.OnboardingApiService
import com.oblavan.onboarding.refreshaccesstoken.data.network.RefreshAccessTokenRemoteDataSource
import com.oblavan.onboarding.refreshaccesstoken.data.repository.RefreshAccessTokenRepoImpl
import com.oblavan.onboarding.refreshaccesstoken.di.RefreshAccessTokenModule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Staying signed in: the main client, built as NetworkModule builds it, answers a 401 on an expired access
 * token by refreshing it with the stored refresh token (or, when that is refused, logging in again with the
 * stored credentials) and retrying; when neither works, it signals RefreshTokenFailureChannel (the app then
 * ends the session).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    private val backend = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val core = CoreModule()
    private val accessToken = core.provideAccessTokenStorageContract(context)
    private val refreshToken = core.provideRefreshTokenStorageContract(context)
    private val expiration = core.provideAccessTokenExpirationTimeStorageContract(context)
    private val credentials = core.provideLoginCredsStorageContract(context)
    private val preferences = core.provideAppPreferencesStorageContract(context)
    private val build = AppModule().provideBuildConfigContract()
    private val auth = NetworkModule.provideAuthInterceptor(accessToken)
    private val host = NetworkModule.providesHostSelectionInterceptor(build)
    private val gson = NetworkModule.providesGson()
    private val refreshApi = RefreshAccessTokenModule.provideRefreshAccessTokenApiService(
        NetworkModule.provideRetrofitRefreshAccessToken(build, NetworkModule.provideOkHttpForRefreshAccessToken(auth, host, build), gson))
    private val contract = RefreshAccessTokenModule.provideRefreshAccessTokenContract(
        RefreshAccessTokenRepoImpl(context, RefreshAccessTokenRemoteDataSource(refreshApi, Dispatchers.IO)),
        accessToken, expiration, refreshToken, credentials, preferences)
    private val retrofit = NetworkModule.provideRetrofit(build, NetworkModule.provideOkHttp(auth, NetworkModule.provideCache(context),
        NetworkModule.providesCachingInterceptor(), host, build, NetworkModule.providesTokenAuthenticator(contract, accessToken, expiration)), gson)

    @Before
    fun connect() = connectNetwork(context)

    @After
    fun stop() = backend.stop()

    /** An expired access token, with [refresh] as the stored refresh token. */
    private fun expire(refresh: String) {
        refreshToken.saveRefreshToken(refresh)
        accessToken.saveAccessToken("vencido")
        expiration.saveAccessTokenExpirationTime("Mon, 01 Jan 2024 00:00:00 GMT")
    }

    @Test
    fun expiredTokenIsRefreshedAndAFailedRefreshEndsTheSession() = runBlocking {
        val session = retrofit.create(OnboardingApiService::class.java).login("password", "045123456", "Clave2024", "PE", 1, null).body()!!
        // What a login stores: the credentials and the country.
        credentials.saveUsernameAndPassword("045123456", "Clave2024")
        preferences.saveCountryPreference(CountryDataPreferenceV2(isoCode = "PE"))
        val api = retrofit.create(RefreshDataApiService::class.java)

        expire(session.refreshToken)
        assertEquals(200, api.getUserData("170").code())
        assertNotEquals("vencido", accessToken.getAccessToken())
        assertNotEquals(session.refreshToken, refreshToken.refreshToken)

        // The used refresh token is refused: the stored credentials log in again.
        expire(session.refreshToken)
        assertEquals(200, api.getUserData("170").code())

        // Refused again, and the stored password no longer works: the session ends.
        credentials.saveUsernameAndPassword("045123456", "Mala2024")
        expire(session.refreshToken)
        val failure = async(start = CoroutineStart.UNDISPATCHED) { RefreshTokenFailureChannel.observer().first() }
        assertEquals(401, api.getUserData("170").code())
        assertTrue(failure.await())
    }
}
