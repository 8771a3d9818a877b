/*
 * A no-argument action that does nothing when invoked.
 */
package secret

object NoOpAction47 : () -> Unit {
    override fun invoke() = Unit
}
