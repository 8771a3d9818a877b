package secret

import kotlin.jvm.internal.Ref

/**
 * Purpose: Stores the provider's result in a BooleanRef.
 */
class BooleanRefSetter(private val result: Ref.BooleanRef, private val provider: () -> Boolean) : () -> Unit {
    /**
     * The shared ref is overwritten on each call, so the last result wins.
     */
    override fun invoke() {
        result.element = provider()
    }
}
