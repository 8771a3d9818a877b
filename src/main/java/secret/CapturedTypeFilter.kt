/*
 * A predicate that tells whether an unwrapped Kotlin type is a captured type, for use as a filter
 * over types.
 */
package secret

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.isCaptured
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean = type.isCaptured()
}
