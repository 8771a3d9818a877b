/*
 * A flow collector that forwards each value downstream. If that emit throws, it records the
 * throwable in a shared holder and then rethrows it, so the owner of the holder can see which
 * failure came from downstream.
 */
package secret

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ExceptionCapturingCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHolder: Ref.ObjectRef<Throwable?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (t: Throwable) {
            errorHolder.element = t
            throw t
        }
    }
}
