/*
 * A no-argument function that returns null on every call, typed as nullable Any.
 */
package secret

internal object NullResultLambda7 : () -> Any? {
    override fun invoke(): Any? = null
}
