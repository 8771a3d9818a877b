/*
 * Zero-argument function object that returns null on every call.
 */
package secret

internal object NullResultLambda3 : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
