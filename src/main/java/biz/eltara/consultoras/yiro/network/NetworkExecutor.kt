/*
 * Routes every Retrofit call through one gate that checks connectivity and the token, runs the
 * call on the injected IO dispatcher, and either returns the body or throws. A success refreshes
 * AuthRepository's timer, but a BaseResponse body with a negative code still throws. A failure
 * first reads the error body, and a backend code parsed there with Gson can replace the HTTP
 * status. The chosen code may then trigger session side effects on AuthRepository and a retry
 * before it is mapped by parseCodeToException.
 */
package biz.eltara.consultoras.yiro.network

import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.di.IoDispatcher
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.util.ConnectionNetworkYiroException
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.network.NetworkUtil
import biz.eltara.consultoras.yiro.util.parseCodeToException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * As a singleton it is shared by all callers; it keeps no mutable state, so session state lives
 * only in AuthRepository.
 */
@Singleton
@Instrumented
class NetworkExecutor @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val networkUtil: NetworkUtil,
    private val authRepository: AuthRepository,
    private val gson: Gson,
) {
    /**
     * Runs the call on the IO dispatcher and returns its body, which callers take as present. It
     * throws instead of returning when there is no connection, no token, a negative backend code, or a
     * failed HTTP status.
     */
    suspend fun <T> fetch(api: suspend () -> Response<T>): T =
        withContext(ioDispatcher) {

            // The connection is checked before the token, so an offline device always gets
            // ConnectionNetworkYiroException, and api is not invoked when either check fails.
            if (!networkUtil.hasNetworkConnection) {
                throw ConnectionNetworkYiroException()
            }

            if (!authRepository.isTokenAvailable()) {
                throw YiroException(-1001)
            }

            // Since the call runs inside withContext, the request and the body reads below all
            // happen on ioDispatcher.
            val response: Response<T> = api.invoke()

            if (response.isSuccessful) {
                // The timer is refreshed before the body code is checked, so a 200 whose body
                // carries a negative code still refreshes it.
                authRepository.refreshTimer()

                val responseBody = response.body()

                // Only bodies that are BaseResponse are inspected; a code of 0 or more passes,
                // while for example -5 throws whatever parseCodeToException maps -5 to.
                if (responseBody is BaseResponse && responseBody.code < 0) {
                    throw responseBody.code.parseCodeToException()
                }

                // The suppression is needed because body() is typed T? while the function returns
                // T.
                @Suppress("UNCHECKED_CAST")
                return@withContext responseBody as T
            } else {
                // string() consumes the error stream, so it is read exactly once here and the text
                // is reused below.
                val errorBody = response.errorBody()?.string()
                // The code starts as the HTTP status, for example 401, and stays so unless the
                // body supplies a replacement.
                var code = response.code()

                // A backend code below -1 in the error body takes precedence over the HTTP status
                errorBody?.let {
                    // Malformed JSON gives null, which leaves the HTTP status in place.
                    val errorResponse: BaseResponse? = try {
                        gson.fromJson(errorBody, BaseResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    errorResponse?.run {
                        // The test is strictly below -1: HTTP 500 with a body code of -9997
                        // becomes -9997, but a body code of -1 or 0 leaves 500.
                        if (this.code < -1) {
                            code = this.code
                        }
                    }

                }

                // These branches only run side effects; control falls through, so both codes still
                // end at the throw below.
                when (code) {
                    -9998 -> {
                        authRepository.notifySessionExpired()
                    }
                    -9997 -> {
                        // Logout is requested first, then the expiry is notified.
                        authRepository.fetchLogout()
                        authRepository.notifySessionExpired()
                    }
                }

                // Reset the session data and retry the call
                if (code == -9999) {
                    // The retry re-enters fetch from the top, so it passes the connection and
                    // token checks again after resetData.
                    authRepository.notifySessionExpired()
                    authRepository.resetData()
                    return@withContext fetch(api)
                }

                // Every other code, whether HTTP status or backend code, is thrown; for example
                // 404 unless the body carried something below -1.
                throw code.parseCodeToException()

            }
        }
}
