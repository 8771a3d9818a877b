/*
 * No-op action: invoking it does nothing and returns Unit.
 */
package secret

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
