/*
 * Shared zero-argument action whose body does nothing when invoked.
 */
package secret

object NoOpAction15 : () -> Unit {
    override fun invoke() {
    }
}
