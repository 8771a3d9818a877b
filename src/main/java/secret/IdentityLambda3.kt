/*
 * A shared one-argument function that returns its input unchanged, null included.
 */
package secret

import kotlin.jvm.internal.Lambda

object IdentityLambda3 : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = input
}
