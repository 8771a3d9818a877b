/*
 * A shared singleton lambda that returns false on every call.
 */
package secret

object FalseProvider2 : () -> Boolean {
    override fun invoke(): Boolean = false
}
