/*
 * A coroutine body that inserts an alternative-replacement log through the use case's repository,
 * then collects the returned flow with ReplacementLogCollector2. label records progress: it is 0
 * before the insert, 1 while waiting for the insert, and 2 while collecting. Each resume therefore
 * continues from the right step.
 */
package secret

import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementInsertLogRequestBody
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InsertReplacementLogSuspendLambda(
    val useCase: AlternativeReplacementUseCaseImpl,
    val requestBody: AlternativeReplacementInsertLogRequestBody,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance for each launch starts with label at 0 and shares only the captured use
        // case and request body.
        return InsertReplacementLogSuspendLambda(useCase, requestBody, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (this.create(scope, completion) as InsertReplacementLogSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (this.label) {
            0 -> {
                // Rethrows any failure passed in at start, before a request is made.
                result.getOrThrow()
                // Set before the call, so that if the insert suspends, the next resume lands in
                // branch 1 with the insert's outcome.
                label = 1
                outcome = useCase.alternativeReplacementRepo.insertAlternativeReplacementLog(requestBody, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                outcome = result.getOrThrow()
            }

            2 -> {
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        @Suppress("UNCHECKED_CAST")
        val flow = outcome as Flow<Any?>
        // Set before collecting, so a resume after a suspended collect goes to branch 2 and
        // finishes.
        label = 2
        if (flow.collect(ReplacementLogCollector2, this) === suspended) {
            return suspended
        } else {
            return Unit
        }
    }
}
