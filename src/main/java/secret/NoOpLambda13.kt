/*
 * A single shared zero-argument callback whose invocation does nothing.
 */
package secret

object NoOpLambda13 : () -> Unit {
    override fun invoke() {
    }
}
