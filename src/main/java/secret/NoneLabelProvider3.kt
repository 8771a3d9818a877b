/*
 * Supplies the fixed label "None" each time it is invoked.
 */
package secret

object NoneLabelProvider3 : () -> String {
    override fun invoke(): String = "None"
}
