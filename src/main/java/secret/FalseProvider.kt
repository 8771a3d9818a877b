/*
 * A shared no-argument function object that always returns false.
 */
package secret

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
