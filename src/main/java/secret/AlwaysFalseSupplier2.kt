/*
 * Stateless no-argument lambda; INSTANCE is one shared copy built with arity 0.
 */
package secret

import kotlin.jvm.internal.Lambda

// Always answers false.
class AlwaysFalseSupplier2(arity: Int) : Lambda<Boolean>(arity), () -> Boolean {
	override fun invoke(): Boolean = false

	companion object {
		@JvmField
		val INSTANCE = AlwaysFalseSupplier2(0)
	}
}
