@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

/**
 * Folds each value into the shared state with [transform] (the first value is
 * taken as is) and emits the updated state downstream.
 */
private class NullSafeTransformCollector(
    private val stateRef: Ref.ObjectRef<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // NULL marks that nothing has arrived yet; a real null value is stored and later passed to
        // transform.
        val nextValue =
            if (stateRef.element === NULL) value
            else transform(stateRef.element, value)
        stateRef.element = nextValue
        downstream.emit(stateRef.element)
    }
}
