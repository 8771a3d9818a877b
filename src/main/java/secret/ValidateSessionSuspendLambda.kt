/*
 * A coroutine body that never suspends. Started through invoke, it rethrows a failed start result;
 * otherwise it sends ValidateSessionData to onEvent and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.onboarding.splash.intents.SplashIntent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

internal class ValidateSessionSuspendLambda(
    onEvent: (SplashIntent) -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val onEvent: (SplashIntent) -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each launch gets a new instance that shares the same onEvent callback.
        return ValidateSessionSuspendLambda(onEvent, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ValidateSessionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        // With no label, every call to invokeSuspend repeats the send. A failure here stops
        // execution before onEvent is called.
        result.getOrThrow()
        onEvent.invoke(SplashIntent.ValidateSessionData)
        return Unit
    }

    init {
        this.onEvent = onEvent
    }
}
