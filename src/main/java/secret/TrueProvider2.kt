/*
 * Shared provider whose invocation always returns true.
 */
package secret

object TrueProvider2 : () -> Boolean {
    override fun invoke(): Boolean = true
}
