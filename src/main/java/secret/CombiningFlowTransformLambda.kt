/*
 * Adapts a two-argument suspending transform either to a direct call or to a flow step that emits
 * the transform's result.
 */
package secret

import kotlinx.coroutines.flow.FlowCollector

internal class CombiningFlowTransformLambda(
    val arity: Int,
    private val transform: suspend (Any?, Any?) -> Any?,
) {

    suspend operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> return transform(p1, p2)
            else -> {
                val collector = p1 as FlowCollector<Any?>
                val values = p2 as Array<Any?>
                collector.emit(transform(values[0], values[1]))
            }

        }
        return Unit
    }
}
