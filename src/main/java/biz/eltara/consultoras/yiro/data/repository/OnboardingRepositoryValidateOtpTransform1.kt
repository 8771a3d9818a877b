/*
 * Adapts an upstream flow of BaseResponse into Result<Boolean> values: each collected response
 * goes to OnboardingRepositoryValidateOtpTransform, which sets the repository's OTP-completed flag
 * under its mutex and then emits a success.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream validateOtp responses and forwards each one through OnboardingRepositoryValidateOtpTransform.
class OnboardingRepositoryValidateOtpTransform1(private val repository: OnboardingRepository, private val upstream: Flow<BaseResponse>) : suspend (FlowCollector<Result<Boolean>>) -> Unit {
    override suspend operator fun invoke(transformCollector: FlowCollector<Result<Boolean>>) {
        // Suspends until upstream completes, and an upstream failure propagates out of invoke.
        // Each call builds a new transform bound to the given collector.
        this.upstream.collect(OnboardingRepositoryValidateOtpTransform(transformCollector, this.repository))
    }
}
