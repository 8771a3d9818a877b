/*
 * A supplier that returns the same fixed message string on every call.
 */
package secret

internal object ErrorBlockLambda : () -> String {
    override fun invoke(): String = "error block executed"
}
