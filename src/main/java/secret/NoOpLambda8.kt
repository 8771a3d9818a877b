/*
 * Provides a zero-argument callback that does nothing when invoked.
 */
package secret

internal object NoOpLambda8 : Function0<Unit> {

    override fun invoke() {

    }
}
