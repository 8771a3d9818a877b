/*
 * Keeps the app's authenticated session. fetchAuthToken sends the client's signing key, encryption
 * key and key-exchange value, checks the returned JWT's RSA signature, derives the AES shared
 * secret, and then stores jwt and sessionId under jwtMutex. The session StateFlow publishes flags
 * for token, login, expiring and expired. login starts a CountDownTimer on the main dispatcher,
 * which marks the session expiring in its last seconds and calls notifySessionExpired when it
 * finishes. A token must be fetched before login, because logout and refresh send the stored jwt
 * and sessionId.
 */
package biz.eltara.consultoras.yiro.data.repository

import android.content.Context
import android.os.CountDownTimer
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.data.datasource.NetworkAuthDataSource
import biz.eltara.consultoras.yiro.data.repository.keypair.RSAKeyPairRepository
import biz.eltara.consultoras.yiro.di.MainDispatcher
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.SessionState
import biz.eltara.consultoras.yiro.util.ERROR_AUTH_JWT_NO_VERIFIED
import biz.eltara.consultoras.yiro.util.ERROR_FETCH_LOGOUT_EXCEPTION
import biz.eltara.consultoras.yiro.util.ERROR_FETCH_REFRESH_EXCEPTION
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.ProviderHelper
import biz.eltara.consultoras.yiro.util.YiroException
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jwt.SignedJWT
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.interfaces.RSAPublicKey
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class AuthRepository @Inject constructor(
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val logger: ILogger,
    @ApplicationContext private val applicationContext: Context,
    private val networkAuthDataSource: NetworkAuthDataSource,
    @Named("jwsRuntimeEncryptionRepository") private val jwsRuntimeEncryption: RSAEncryptionRepository,
    @Named("jweRuntimeEncryptionRepository") private val jweRuntimeEncryption: RSAEncryptionRepository,
    @Named("jwsExternalRsaKeyRepository") private val jwsExternalRsaKeyRepository: RSAKeyPairRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    companion object {
        const val TAG = "AuthRepository"
        /**
         * Tick period in milliseconds, so onTick sees whole seconds remaining.
         */
        const val TIMER_INTERVAL = 1000L
        /**
         * Inclusive window of remaining seconds, 1..40, in which the session counts as expiring.
         */
        const val START_EXPIRING_SESSION_SECONDS = 1
        const val END_EXPIRING_SESSION_SECONDS = 40
    }

    /**
     * Registers this singleton under TAG so other code can look it up through
     * ProviderHelper.registry.
     */
    init {
        ProviderHelper.registry[TAG] = this
    }

    var jwt: String = ""
        private set

    var sessionId: String = ""
        private set

    private val mutableSession = MutableStateFlow(SessionState())
    val session: StateFlow<SessionState> = mutableSession

    private var sessionTimer: CountDownTimer? = null

    private val jwtMutex: Mutex = Mutex()

    // region [Functions]

    fun calculateSessionTime() =
        applicationContext.getString(R.string.timelife_session_yiro).toLong() * 1000L

    /**
     * Returns false and leaves all state unchanged when the network result has a negative code.
     * Otherwise it either throws or publishes a fresh, not-logged-in session.
     */
    suspend fun fetchAuthToken(): Boolean {
        val signatureClientKey = jwsRuntimeEncryption.getKeyEncoded()
        val encryptionClientKey = jweRuntimeEncryption.getKeyEncoded()
        val exchangeClientKey = aesEncryptionRepository.generateExchange()

        val resultNetwork =
            networkAuthDataSource.fetchAuthToken(signatureClientKey, encryptionClientKey, exchangeClientKey)

        if (resultNetwork.code < 0) return false

        // Throws before any state changes when the signature fails, so an unverified token is
        // never stored.
        verify(resultNetwork.jwt)
        // The shared secret comes from the server's exchange value and the client value generated
        // above.
        aesEncryptionRepository.generateSharedSecret(resultNetwork.exchange)

        mutableSession.update { it.copy(isTokenAvailable = true, isLogged = false, isSessionExpiring = false, isSessionExpired = false) }

        jwtMutex.withLock {
            this.jwt = resultNetwork.jwt
            this.sessionId = resultNetwork.sessionId
        }

        return true
    }

    /**
     * The flow is cold, so the network call runs only when collected. Any exception becomes one
     * Error after Loading.
     */
    suspend fun fetchLogout(): Flow<Result<Unit>> = flow {
        emit(Result.Loading)
        networkAuthDataSource.fetchLogout(jweRuntimeEncryption.getKeyEncoded(), getJwtLock(), sessionId)
        emit(Result.Success(Unit))
    }.catch {
        emit(Result.Error(YiroException(ERROR_FETCH_LOGOUT_EXCEPTION, cause = it)))
    }

    suspend fun fetchRefresh(): Flow<Result<Unit>> = flow {
        emit(Result.Loading)
        networkAuthDataSource.fetchRefresh(jweRuntimeEncryption.getKeyEncoded(), getJwtLock(), sessionId)
        emit(Result.Success(Unit))
    }.catch {
        emit(Result.Error(YiroException(ERROR_FETCH_REFRESH_EXCEPTION, cause = it)))
    }

    /**
     * Reads jwt under the same mutex that fetchAuthToken writes it with.
     */
    suspend fun getJwtLock(): String = jwtMutex.withLock { jwt }

    /**
     * An empty jwt means no token is held. A fetch is then attempted, and it may throw from
     * verify.
     */
    suspend fun isTokenAvailable(): Boolean {
        if (getJwtLock().isNotEmpty()) return true

        return fetchAuthToken()
    }

    /**
     * Clears credentials and stops the timer, then gets a new token. The state is overwritten
     * afterwards whatever fetchAuthToken returned.
     */
    suspend fun logicalLogout() {
        resetData()
        sessionTimer?.cancel()
        sessionTimer = null

        fetchAuthToken()
        mutableSession.update { SessionState(true, false, false, false, false) }

        logger.d("The session was closed!")
    }

    suspend fun login() {
        // The timer is running before isLogged becomes true.
        startTimer()
        mutableSession.update { it.copy(isLogged = true, wasLogged = true) }
    }

    fun notifySessionExpired() {
        // Credentials are kept only while the user is logged in. The state still switches to
        // expired either way.
        if (!session.value.isLogged) {
            resetData()
        }

        mutableSession.update { it.copy(wasLogged = false, isSessionExpiring = false, isSessionExpired = true) }
        sessionTimer?.cancel()
        sessionTimer = null
    }

    suspend fun refreshSession() {
        refreshTimer()
        mutableSession.update { SessionState(true, true, true, false, false) }

        logger.d("The session was refreshed!")
    }

    /**
     * Restarts the countdown only if one is running. Without a timer this call does nothing and
     * the state is left alone.
     */
    suspend fun refreshTimer() {
        if (sessionTimer == null) return

        startTimer()
        mutableSession.update { it.copy(isSessionExpiring = false) }
    }

    fun reset() {
        resetData()
        sessionTimer?.cancel()
        sessionTimer = null

        mutableSession.update { SessionState() }

        logger.d("The session was restarted!")
    }

    fun resetData() {
        jwt = ""
        sessionId = ""
    }

    /**
     * Runs on the main dispatcher, cancels any earlier timer and returns the newly started one.
     */
    suspend fun startTimer(): CountDownTimer? =
        withContext(mainDispatcher) {
            sessionTimer?.cancel()
            sessionTimer = null

            // The resource value is in seconds, so "300" gives 300000 ms. A non-numeric value
            // throws NumberFormatException.
            val sessionMilliseconds = calculateSessionTime()

            sessionTimer = object : CountDownTimer(sessionMilliseconds, TIMER_INTERVAL) {
                override fun onFinish() {
                    notifySessionExpired()
                    sessionTimer?.cancel()
                    sessionTimer = null
                }

                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000L
                    // Integer division truncates: 40999 ms gives 40 and counts as expiring, 41000
                    // gives 41 and does not, 999 gives 0 and does not.
                    if (seconds in START_EXPIRING_SESSION_SECONDS..END_EXPIRING_SESSION_SECONDS) {
                        // Updates only on the first tick in the window, so each later tick leaves
                        // the flow unchanged.
                        if (!session.value.isSessionExpiring) {
                            mutableSession.update { it.copy(isSessionExpiring = true) }
                        }
                    }
                }
            }

            sessionTimer?.start()
        }

    /**
     * parse throws on a malformed token. The cast throws if the stored public key is not an RSA
     * key.
     */
    fun verify(jwt: String) {
        val signedJwt = SignedJWT.parse(jwt)

        val verifier = RSASSAVerifier(jwsExternalRsaKeyRepository.publicKey as RSAPublicKey)
        val signatureVerification = signedJwt.verify(verifier)

        if (!signatureVerification) {
            throw YiroException(ERROR_AUTH_JWT_NO_VERIFIED)
        }
    }

    // endregion
}
