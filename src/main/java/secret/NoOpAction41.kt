/*
 * Supplies a no-argument lambda whose invoke has no effect, shared through INSTANCE.
 */
package secret

import kotlin.jvm.internal.Lambda

/**
 * A lambda that does nothing.
 */
class NoOpAction41(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpAction41(0)
    }
}
