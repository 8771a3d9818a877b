/*
 * Does nothing when invoked; a no-op zero-argument callback.
 */
package secret

object NoOpAction6 : () -> Unit {
    override operator fun invoke() {

    }
}
