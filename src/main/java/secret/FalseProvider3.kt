/*
 * Supplies a constant false to any caller expecting Boolean.
 */
package secret

private object FalseProvider3 : () -> Boolean {

    override fun invoke(): Boolean = false
}
