/*
 * A coroutine body that, once a transition's current and target states match, reports each entry
 * in the observed list as finished to the navigator. It then prunes the shared in-progress map
 * down to the target's id. create and invoke give each run a fresh instance holding the same four
 * references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Once the transition has settled, completes the transitions of all entries and drops
 * the in-progress records of every entry except the target one.
 */
class TransitionCleanupCoroutine(
    val transition: Transition<*>,
    val transitionsInProgress: MutableMap<Any?, Any?>,
    val entryState: State<*>,
    val composeNavigator: ComposeNavigator,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransitionCleanupCoroutine(
            transition,
            transitionsInProgress,
            entryState,
            composeNavigator,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as TransitionCleanupCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // While the transition is still moving, nothing changes and Unit is returned.
        if (transition.currentState == transition.targetState) {
            for (entry in entryState.value as List<NavBackStackEntry>) {
                composeNavigator.onTransitionComplete(entry)
            }
            // Keys are gathered first so that transitionsInProgress is not changed while its
            // entries are iterated. With keys A and B and target id B, only A is removed.
            val inProgress = LinkedHashMap<Any?, Any?>()
            for (entry in transitionsInProgress.entries) {
                if (entry.key != (transition.targetState as NavBackStackEntry).id) {
                    inProgress[entry.key] = entry.value
                }
            }
            for (entry in inProgress.entries) {
                transitionsInProgress.remove(entry.key)
            }
        }
        return Unit
    }
}
