package biz.eltara.consultoras.yiro

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import backend.StubBackend
import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.data.datasource.NetworkAuthDataSource
import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.data.datasource.OtpDataSource
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource
import biz.eltara.consultoras.yiro.data.repository.AesEncryptionRepository
import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.data.repository.OtpRepository
import biz.eltara.consultoras.yiro.data.repository.LoginRepository
import biz.eltara.consultoras.yiro.data.repository.PasswordRepository
import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.data.repository.ValidateCredentialsRepository
import biz.eltara.consultoras.yiro.di.module.CoroutinesModule
import biz.eltara.consultoras.yiro.di.module.EncryptionModule
import biz.eltara.consultoras.yiro.di.module.LibraryModule
import biz.eltara.consultoras.yiro.di.module.NetworkModule
import biz.eltara.consultoras.yiro.domain.usecase.auth.LoginUseCase
import biz.eltara.consultoras.yiro.domain.usecase.credentials.RequestValidateCredentialsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.EncryptDataUseCase
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.interceptor.DecryptionInterceptor
import biz.eltara.consultoras.yiro.network.request.ValidateCredentialsRequest
import biz.eltara.consultoras.yiro.util.ProviderHelper
import biz.eltara.consultoras.yiro.util.network.NetworkUtil
import biz.eltara.consultoras.yiro.util.network.header.JwtHeadersHelper
import biz.eltara.consultoras.yiro.util.network.header.NetworkHeadersHelper
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's network stack joined as its DI modules join it (session by gettoken with the key exchange, JWE/JWS
 * interceptors, the executor), on the stand-in [backend], for the wallet's use-case tests.
 */
class WalletStack(private val backend: StubBackend, context: Context) {
    init {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // Registers a NetworkUtil under its TAG in the shared registry, with a request that has no
        // filters, so the shadow ConnectivityManager records its callback.
        ProviderHelper.registry[NetworkUtil.TAG] = NetworkUtil().apply { registerNetworkCallback(context, NetworkRequest.Builder().build()) }
        // Calls onAvailable on every callback the shadow manager holds, passing the active
        // network, so the wallet sees the device as online. The !! throws if the shadow reports no
        // active network.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
    }

    private val gson = LibraryModule.provideGson()
    private val keys = EncryptionModule()
    /**
     * The same runtime JWE and JWS repository instances go to the interceptors and to
     * AuthRepository, so requests and the session work with the same objects.
     */
    private val jweRuntime = keys.provideJweRuntimeEncryptionRepository(keys.provideJweRuntimeRsaKeyRepository())
    private val jwsRuntime = keys.provideJwsRuntimeEncryptionRepository(keys.provideJwsRuntimeRsaKeyRepository())
    private val jwsExternalKey = keys.provideJwsExternalRsaKeyRepository(context)
    private val jweExternal = keys.provideJweExternalEncryptionRepository(keys.provideJweExternalRsaKeyRepository(context))
    /**
     * This one DecryptionInterceptor instance serves both the auth client and the default client.
     */
    private val decryption = DecryptionInterceptor(keys.provideJwsExternalEncryptionRepository(jwsExternalKey), jweRuntime)
    val aes = AesEncryptionRepository(context, LibraryModule.provideLogger())
    /**
     * AuthRepository gets its own client, with JwtHeadersHelper, apart from the default client
     * that every other API uses.
     */
    val auth = AuthRepository(CoroutinesModule.providesMainDispatcher(), LibraryModule.provideLogger(), context,
        NetworkAuthDataSource(NetworkModule.provideAuthApi(context, NetworkModule.provideAuthHttpClient(
            NetworkModule.provideAuthEncryptionInterceptor(gson, jweExternal, jwsRuntime, JwtHeadersHelper()), decryption)), gson),
        jwsRuntime, jweRuntime, jwsExternalKey, aes)
    /**
     * The login, cards, payments and onboarding APIs below all share this client. Each of their
     * calls passes the same encryption interceptor, with headers built by NetworkHeadersHelper
     * over auth.
     */
    private val client = NetworkModule.provideDefaultHttpClient(
        NetworkModule.provideDefaultEncryptionInterceptor(gson, jweExternal, jwsRuntime, NetworkHeadersHelper(auth)), decryption)
    val userApi = NetworkModule.provideLoginApi(context, client)
    val cardsApi = NetworkModule.provideCardsApi(context, client)
    val paymentsApi = NetworkModule.providePaymentsApi(context, client)
    /**
     * The executor runs on the IO dispatcher and gets the NetworkUtil through NetworkModule.
     */
    val executor = NetworkExecutor(CoroutinesModule.providesIoDispatcher(), NetworkModule.provideNetworkUtil(), auth, gson)
    val userDataSource = UserDataSource(executor, userApi)
    val cardsDataSource = CardsDataSource(cardsApi, executor)
    val onboardingDataSource = OnboardingDataSource(NetworkModule.provideOnboardingApi(context, client), executor)
    val otpRepository = OtpRepository(OtpDataSource(executor, NetworkModule.provideOnboardingApi(context, client), userApi), aes)
    val userRepository = UserRepository(userDataSource, otpRepository, PasswordRepository(onboardingDataSource, userDataSource, aes), aes)
    /**
     * Turns plain passwords into the form ValidateCredentialsRequest takes. logIn and the tests
     * use it.
     */
    val encrypt = EncryptDataUseCase(aes)

    /** Runs [block] off the main thread while the main looper turns (AuthRepository starts its timer on Main). */
    fun <T> onDevice(block: suspend () -> T): T {
        // The block runs on IO while this thread idles the main looper every 5 ms until the job
        // completes. Unlike idleUntil, the loop has no time limit.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has already completed, so await returns at once. It rethrows the block's
        // exception, which lets a failed call reach a caller's runCatching.
        return runBlocking { job.await() }
    }

    /** Opens a session and logs [userId] in with [password] as the login screen does, then loads her detail as the dashboard does. */
    fun logIn(userId: String = "YU-1045", password: String = "482915") = onDevice {
        // Opens the session before any credentials call.
        auth.isTokenAvailable()
        RequestValidateCredentialsUseCase(LoginRepository(ValidateCredentialsRepository(userDataSource)))
            .validateCredentials(ValidateCredentialsRequest(userId, encrypt.encryptData(password))).last() as Result.Success
        LoginUseCase(auth).login()
        userRepository.updateUserId(userId)
        // The lambda's last expression, getNameUser's Success, is what logIn returns.
        userRepository.getNameUser().last() as Result.Success
    }

    /** Asks for the OTP of [process] and enters the code the stand-in sent, as the wallet's OTP sheet does. */
    fun passOtp(process: OtpProcessCode) = onDevice {
        // The code is fetched between sending and validating, keyed by the userId in
        // userRepository's state. A result other than Success fails the cast.
        userRepository.sendOtp(process).last() as Result.Success
        userRepository.validateOtp(otp(userRepository.getState().userId), process).last() as Result.Success
    }

    /** The code the stand-in last sent to [userId]'s phone. */
    fun otp(userId: String): String =
        JsonParser.parseString(URL("${backend.url()}/_stub/otp?key=wallet:$userId").readText()).asJsonObject["code"].asString
}
