/*
 * Stateless zero-argument callback that does nothing and returns Unit.
 */
package secret

import kotlin.jvm.internal.Lambda

object UnitLambda5 : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() = Unit
}
