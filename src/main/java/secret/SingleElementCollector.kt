/*
 * Stores a flow's single value in a shared ref, which must start at NULL; a second emit throws
 * IllegalArgumentException.
 */
package secret

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

internal class SingleElementCollector(private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(`value`: Any?) {
        if (result.element !== NULL) {
            require(false) { "Flow has more than one element" }
        }
        result.element = `value`
    }
}
