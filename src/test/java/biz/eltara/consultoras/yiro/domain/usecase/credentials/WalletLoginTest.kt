package biz.eltara.consultoras.yiro.domain.usecase.credentials

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import biz.eltara.consultoras.yiro.data.datasource.NetworkAuthDataSource
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource
import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository
import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.data.repository.LoginRepository
import biz.eltara.consultoras.yiro.data.repository.ValidateCredentialsRepository
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule
import biz.eltara.consultoras.yiro.di.module.EncryptionModule
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.di.module.NetworkModule
import biz.eltara.consultoras.yiro.domain.usecase.auth.LoginUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.interceptor.DecryptionInterceptor
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.util.ProviderHelper
import biz.eltara.consultoras.yiro.util.network.NetworkUtil
import biz.eltara.consultoras.yiro.util.network.header.JwtHeadersHelper
import biz.eltara.consultoras.yiro.util.network.header.NetworkHeadersHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging in to the wallet through its own session (gettoken, JWE/JWS) and password-check classes accepts the right password and refuses a wrong one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletLoginTest {
    private val backend = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    /** Runs [block] off the main thread while the main looper turns (AuthRepository starts its timer on Main). */
    private fun <T> onDevice(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    @Test
    fun rightPasswordLogsInWrongOneIsRefused() {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        ProviderHelper.registry[NetworkUtil.TAG] = NetworkUtil().apply { registerNetworkCallback(context, NetworkRequest.Builder().build()) }
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }

        val gson = LibraryModule.provideGson()
        val keys = EncryptionModule()
        val jweRuntime = keys.provideJweRuntimeEncryptionRepository(keys.provideJweRuntimeRsaKeyRepository())
        val jwsRuntime = keys.provideJwsRuntimeEncryptionRepository(keys.provideJwsRuntimeRsaKeyRepository())
        val jwsExternalKey = keys.provideJwsExternalRsaKeyRepository(context)
        val jweExternal = keys.provideJweExternalEncryptionRepository(keys.provideJweExternalRsaKeyRepository(context))
        val decryption = DecryptionInterceptor(keys.provideJwsExternalEncryptionRepository(jwsExternalKey), jweRuntime)
        val authApi = NetworkModule.provideAuthApi(context, NetworkModule.provideAuthHttpClient(
            NetworkModule.provideAuthEncryptionInterceptor(gson, jweExternal, jwsRuntime, JwtHeadersHelper()), decryption))
        val auth = AuthRepository(CoroutinesModule.providesMainDispatcher(), LibraryModule.provideLogger(), context,
            NetworkAuthDataSource(authApi, gson), jwsRuntime, jweRuntime, jwsExternalKey, AesEncryptionRepository(context, LibraryModule.provideLogger()))
        val userApi = NetworkModule.provideLoginApi(context, NetworkModule.provideDefaultHttpClient(
            NetworkModule.provideDefaultEncryptionInterceptor(gson, jweExternal, jwsRuntime, NetworkHeadersHelper(auth)), decryption))
        val executor = NetworkExecutor(CoroutinesModule.providesIoDispatcher(), NetworkModule.provideNetworkUtil(), auth, gson)
        val validate = RequestValidateCredentialsUseCase(LoginRepository(ValidateCredentialsRepository(UserDataSource(executor, userApi))))

        val refused = onDevice { validate.validateCredentials(ValidateCredentialsRequest("YU-1045", "Wrong2024")).last() }
        assertEquals(-1003, (refused as Result.Error).exception.code)
        assertTrue(auth.session.value.isTokenAvailable)
        assertFalse(auth.session.value.isLogged)

        val accepted = onDevice { validate.validateCredentials(ValidateCredentialsRequest("YU-1045", "Yiro2024")).last() }
        assertEquals(Result.Success(true), accepted)
        onDevice { LoginUseCase(auth).login() }
        assertTrue(auth.session.value.isLogged)
        auth.reset()
    }
}
