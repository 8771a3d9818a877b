/*
 * Supplies the fixed label "None" whenever a string provider is called.
 */
package secret

object NoneLabelProvider : () -> String {
    override fun invoke(): String = "None"
}
