/*
 * Predicate rejecting only the first element equal to value; after that the shared flag makes it
 * accept everything.
 */
package secret

import kotlin.jvm.internal.Ref

class DistinctFilter(
    private val seen: Ref.BooleanRef,
    private val value: Any?,
) : Function1<Any?, Boolean> {

    override fun invoke(it: Any?) = when {
        seen.element -> true
        it != value -> true
        else -> {
            seen.element = true
            false
        }
    }
}
