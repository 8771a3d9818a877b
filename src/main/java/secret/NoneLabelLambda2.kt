/*
 * Supplier that always returns the fixed label "None".
 */
package secret

object NoneLabelLambda2 : () -> String {
    override fun invoke(): String {
        return "None"
    }
}
