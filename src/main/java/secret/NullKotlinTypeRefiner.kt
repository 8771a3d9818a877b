/*
 * Extension on KotlinTypeRefiner that ignores its receiver and returns null.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

val NullKotlinTypeRefiner = fun KotlinTypeRefiner.(): Any? {
    return null
}
