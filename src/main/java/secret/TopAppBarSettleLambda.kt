package secret

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.State
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Fling handler shared by the top app bars: kinds 0 and 1 settle the bar of a
 * [TopAppBarScrollBehavior]; any other kind passes the velocity to the callback held in a [State].
 */
class `TopAppBarSettleLambda`(
    val kind: Int,
    val target: Any?,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        when (kind) {
            0, 1 -> {
                // Kinds 0 and 1 require a TopAppBarScrollBehavior target; any other target type
                // throws ClassCastException.
                val behavior = target as TopAppBarScrollBehavior
                val state = behavior.state
                val flingAnimationSpec = behavior.flingAnimationSpec
                val snapAnimationSpec = behavior.snapAnimationSpec
                // Returns at once if settling finishes without suspending; otherwise it resumes
                // when the bar has settled.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    AppBarKt.`_access$settleAppBar`(state, velocity, flingAnimationSpec, snapAnimationSpec, continuation)
                }
            }
            else -> {
                // The State is read on each fling, so the latest callback is used. Its return
                // value is discarded.
                @Suppress("UNCHECKED_CAST")
                val callback = (target as State<*>).value as Function1<Float, Any?>
                callback.invoke(velocity)
            }
        }
    }
}
