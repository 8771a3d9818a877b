/*
 * Returns the same fixed message string on every call and takes no inputs.
 */
package secret

object NoAccessTokenMessage : () -> String {
    override fun invoke(): String = "NO Access token"
}
