/*
 * Singleton one-argument callback that accepts any list and does nothing.
 */
package secret

import kotlin.jvm.internal.Lambda

object ListIgnoringLambda : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
    }
}
