/*
 * Provides a single shared zero-argument callback that does nothing when invoked.
 */
package secret

internal object NoOpLambda4 : Function0<Unit> {
    override fun invoke() {}
}
