/*
 * Supplies a predicate that accepts Java members that are not static.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

fun filterNonStatic(): (JavaMember) -> Boolean = {
    !it.isStatic
}
