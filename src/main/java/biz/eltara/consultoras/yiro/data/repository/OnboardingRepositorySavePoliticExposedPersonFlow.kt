/*
 * Feeds the politically exposed person save responses into a collector that stores each one in the
 * onboarding state, then emits Success(true).
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.OnboardingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recolecta el respone guardar persona exuesta politicamente
 * */
internal suspend fun OnboardingRepository.collectSavePoliticExposedPerson(
    collector: FlowCollector<Result<Boolean>>,
    flow: Flow<OnboardingResponse>
) {
    // Suspends until the flow completes, emitting one Success(true) per response.
    flow.collect(
        OnboardingRepositorySavePoliticExposedPersonCollector(collector, this)
    )
}
