package secret

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.animation.core.AnimationScope
import java.lang.ref.WeakReference
import kotlin.collections.IndexedValue

/**
 * Adapts [action] to a one-argument call chosen by [mode]:
 * 0 passes an animation's value and velocity; 1 and 2 a pointer's position change,
 * 3 its x and 4 its y change, consuming the pointer change; 5 tests whether a weak
 * reference is cleared or points to [action]; any other mode passes an indexed
 * value's index and value and returns the Boolean result.
 */
class ModeDispatchLambda(
    private val mode: Int,
    internal val action: (Any?, Any?) -> Any?
) : (Any) -> Any? {

    private fun dispatchPointerChange(change: PointerInputChange) {
        when (mode) {
            1, 2 -> action(change, change.positionChange())
            3 -> action(change, change.positionChange().x)
            else -> action(change, change.positionChange().y)
        }
        // Consumed only after the action runs, so the action sees the change unconsumed.
        change.consume()
    }

    override fun invoke(arg: Any): Any? {
        return when (mode) {
            0 -> {
                val scope = arg as AnimationScope<*, *>
                // The cast fails unless the animation is one-dimensional.
                action(scope.value, (scope.velocityVector as AnimationVector1D).value)
                // Mode 0 always returns Unit and drops the action's result.
                Unit
            }
            1, 2, 3, 4 -> { dispatchPointerChange(arg as PointerInputChange) }
            5 -> {
                val ref = arg as WeakReference<*>
                // True when the referent has been collected or is this same action.
                ref.get() == null || ref.get() == action
            }
            else -> {
                val indexed = arg as IndexedValue<*>
                // Throws if the action returns null or a non-Boolean.
                action(indexed.index, indexed.value) as Boolean
            }
        }
    }
}
