/*
 * Runs block and shapes its result by kind: 0 to 18 discard it and return Unit, 19 handles a
 * member scope, and every other kind, negative ones included, copies an iterable into a set.
 */
package secret

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class DispatchLambda6(private val block: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            in 0..18 -> Unit.also { block() }
            // An AbstractScopeAdapter is replaced by its actualScope; any other scope is returned
            // as is.
            19 -> (block() as MemberScope).let { if (it is AbstractScopeAdapter) it.actualScope else it }
            else -> (block() as Iterable<*>).toSet()
        }
}
