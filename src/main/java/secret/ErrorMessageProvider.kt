/*
 * A function object that returns the fixed text "Error" on every call.
 */
package secret

object ErrorMessageProvider : () -> String {
    override fun invoke(): String = "Error"
}
