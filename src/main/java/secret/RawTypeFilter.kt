/*
 * Predicate over Kotlin reflection's internal types, true only for RawType instances.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object RawTypeFilter : (UnwrappedType) -> Boolean {

    override fun invoke(type: UnwrappedType): Boolean = type is RawType
}
