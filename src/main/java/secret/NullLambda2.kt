/*
 * Shared no-argument function object that returns null on every call.
 */
package secret

object NullLambda2 : Function0<Any?> {
    override fun invoke(): Any? = null
}
