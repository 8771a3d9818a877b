/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package secret

internal object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
