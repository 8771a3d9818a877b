/*
 * Shared callback that does nothing, for any place a no-argument Unit lambda is required.
 */
package secret

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
