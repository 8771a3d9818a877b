/*
 * A flow collector that writes each emitted value into a shared reference, so after collection the
 * reference holds the last value. If nothing was emitted, the reference is left unchanged.
 */
package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ElementCollector(
    private val target: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.element = value
    }
}
