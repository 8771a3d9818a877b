/*
 * Parameterless function whose every call returns null.
 */
package secret

object NullResultLambda6 : () -> Any? {
    override fun invoke(): Any? = null
}
