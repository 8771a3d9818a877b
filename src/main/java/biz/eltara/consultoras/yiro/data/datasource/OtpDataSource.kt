/*
 * Sends and validates one-time codes over the network, each call wrapped in the injected
 * executor's fetch. The same request types go either to the onboarding API, keyed by an onboarding
 * id, or to the user API, keyed by a user id. No state is kept between calls, so they can run in
 * any order.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.OnboardingApi
import biz.eltara.consultoras.yiro.network.api.UserApi
import biz.eltara.consultoras.yiro.network.request.SendOtpRequest
import biz.eltara.consultoras.yiro.network.request.ValidateOtpRequest
import javax.inject.Inject

class OtpDataSource @Inject constructor(
    private val networkExecutor: NetworkExecutor,
    private val onboardingApi: OnboardingApi,
    private val userApi: UserApi
) {
    /**
     * Each return type is inferred from fetch, so changing fetch's signature changes what every
     * method here returns.
     */
    suspend fun sendOtp(onboardingId: String, request: SendOtpRequest) =
        networkExecutor.fetch {
            onboardingApi.sendOtp(onboardingId, request)
        }

    suspend fun sendOtpUser(userId: String, request: SendOtpRequest) =
        networkExecutor.fetch {
            userApi.sendOtp(userId, request)
        }

    suspend fun validateOtp(onboardingId: String, request: ValidateOtpRequest) =
        networkExecutor.fetch {
            onboardingApi.validateOtp(onboardingId, request)
        }

    suspend fun validateOtpUser(userId: String, request: ValidateOtpRequest) =
        networkExecutor.fetch {
            userApi.validateOtp(userId, request)
        }
}
