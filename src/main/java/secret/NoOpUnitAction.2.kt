/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package secret

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
