/*
 * Sends requestBody through the use case's commonRemoteDataRepository and collects the returned
 * flow with the shared SuggestedReplacementLogCollector.INSTANCE. invoke returns nothing, so any
 * result the flow emits is handled only by that collector, and the call suspends until the flow
 * completes.
 */
package secret

import com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCaseImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a suggested-replacement log entry and drains the resulting flow.
 */
class SuggestedReplacementLogLambda(
    val useCase: com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCaseImpl,
    val requestBody: com.oblavan.common.model.suggestedreplacement.request.SuggestedReplacementLogRequestBody,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = useCase.commonRemoteDataRepository
        val call = repository.insertSuggestedReplacementLog(
            requestBody,
        )
        // One shared collector instance serves every call.
        val collector = SuggestedReplacementLogCollector.INSTANCE
        call.collect(collector)
    }
}
