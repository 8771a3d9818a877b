/*
 * Zero-argument callback that does nothing when invoked.
 */
package secret

internal object NoOpUnitLambda3 : Function0<Unit> {
    override fun invoke() {
    }
}
