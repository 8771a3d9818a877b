/*
 * Supplies the fixed text "Access token Valid" on every call and takes no input.
 */
package secret

object AccessTokenValidMessage : Function0<String> {
    override fun invoke() = "Access token Valid"
}
