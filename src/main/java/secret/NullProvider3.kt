/*
 * Parameterless function that returns null every time it is called.
 */
package secret

object NullProvider3 : () -> Any? {
    override fun invoke(): Any? = null
}
