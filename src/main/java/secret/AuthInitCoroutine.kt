/*
 * Runs the auth interactor's init as a coroutine body that takes a CoroutineScope, using a
 * two-state label. invoke builds a fresh instance holding the scope and starts it with a success
 * result. The first pass calls init and suspends if init does. The resumed pass only rethrows any
 * failure, then both paths finish with Unit.
 */
package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AuthInitCoroutine(
    private val owner: AuthInitLauncher,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<
        CoroutineScope,
        Continuation<Any?>?,
        Any?
    > {
        private var scope: CoroutineScope? = null
        private var launchScope: CoroutineScope? = null
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            when (label) {
                0 -> {
                    result.getOrThrow()
                    launchScope = scope
                    label = 1
                    // The label is set to 1 before the call, so a resume after suspension takes
                    // the branch that checks init's result instead of calling init again.
                    if (owner.belpay.authInteractor.init(this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Rethrows a failure from init; a success falls through to return Unit.
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(
            value: Any?,
            completion: Continuation<*>,
        ): Continuation<Unit> =
            AuthInitCoroutine(
                owner,
                completion as Continuation<Any?>,
            ).also {
                it.scope = value as CoroutineScope
            }

        /**
         * p2 must not be null, because create needs a completion to resume when the body finishes.
         */
        override operator fun invoke(
            p1: CoroutineScope,
            p2: Continuation<Any?>?,
        ): Any? = (create(p1, p2!!) as AuthInitCoroutine).invokeSuspend(
            Result.success(Unit),
        )
    }
