/*
 * Shared one-argument function object that answers true for any input.
 */
package secret

import kotlin.jvm.internal.Lambda

object AlwaysTruePredicate : Lambda<Boolean>(1), Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean = true
}
