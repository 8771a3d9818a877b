/*
 * No-op callback; invoking it has no effect and returns Unit.
 */
package secret

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
