/*
 * Returns the constant label None every time it is invoked.
 */
package secret

object NoneLabelProvider2 : () -> String {
    override fun invoke(): String = "None"
}
