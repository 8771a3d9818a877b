/*
 * Subtracts each received value from a shared mutable float and passes the new remainder to
 * onChanged.
 */
package secret

import kotlin.jvm.internal.Ref

class DecrementFloatRefAction(
    val remaining: Ref.FloatRef,
    val onChanged: (Float) -> Unit
) : (Float) -> Unit {
    override fun invoke(newValue: Float) {
        val ref = remaining
        ref.element = ref.element - newValue
        onChanged.invoke(remaining.element)
    }
}
