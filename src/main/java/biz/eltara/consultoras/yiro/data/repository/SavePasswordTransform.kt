/*
 * Collects the source flow through a SavePasswordCollector, which casts each value to
 * ValidateUserResponse, stores its userId and then emits Result.Success(true) for each emission.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SavePasswordTransform<T> (
    private val sourceFlow: Flow<T> ,
    private val repository: OnboardingRepository
){

    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        sourceFlow.collect(SavePasswordCollector(collector, repository))
    }
}
