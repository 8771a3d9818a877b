/*
 * Subtracts each received amount from a shared float counter, then reports the new remainder.
 */
package secret

import kotlin.jvm.internal.Ref

private class FloatRefSubtractLambda(
	private val remaining: Ref.FloatRef,
	private val callback: (Float) -> Unit,
) : (Float) -> Unit {
	override fun invoke(available: Float): Unit {
		remaining.element -= available
		callback(remaining.element)
	}
}
