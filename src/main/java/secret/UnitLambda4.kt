/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package secret

import kotlin.jvm.internal.Lambda

object UnitLambda4 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
