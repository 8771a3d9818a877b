/*
 * Subtracts each received number from a shared float reference and passes the new running value to
 * the handler.
 */
package secret

import kotlin.jvm.internal.Ref

class DecrementFloatRefLambda(
    private val valueRef: Ref.FloatRef,
    private val handler: (Float) -> Unit,
) : Function1<Number, Unit> {
    override fun invoke(v: Number) {
        valueRef.element -= v.toFloat()
        handler(valueRef.element)
    }
}
