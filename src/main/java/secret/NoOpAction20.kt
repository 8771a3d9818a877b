/*
 * A shared no-argument action that does nothing when it is invoked.
 */
package secret

object NoOpAction20 : () -> Unit {
    override fun invoke() {}
}
