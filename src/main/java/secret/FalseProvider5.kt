/*
 * Supplies a constant false wherever a no-argument Boolean callback is required.
 */
package secret

object FalseProvider5 : () -> Boolean {
    override fun invoke(): Boolean = false
}
