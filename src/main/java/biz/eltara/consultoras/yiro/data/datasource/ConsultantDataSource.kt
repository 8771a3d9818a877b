/*
 * Sends a consultant's terms data to OnboardingApi.saveConsultant through NetworkExecutor.fetch
 * and returns the onboarding response.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.OnboardingApi
import biz.eltara.consultoras.yiro.network.request.TermsRequest
import biz.eltara.consultoras.yiro.network.response.OnboardingResponse

import javax.inject.Inject

class ConsultantDataSource @Inject constructor(
    private val api: OnboardingApi,
    private val networkExecutor: NetworkExecutor
) {

    /**
     * The TermsRequest is forwarded as-is to saveConsultant inside the fetch lambda.
     */
    suspend fun saveConsultantData(consultantRequest: TermsRequest): OnboardingResponse {
        return networkExecutor.fetch { api.saveConsultant(consultantRequest) }
    }

}
