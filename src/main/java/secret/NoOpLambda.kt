/*
 * Shared zero-argument callback that does nothing, for places needing a Function0<Unit>.
 */
package secret

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
