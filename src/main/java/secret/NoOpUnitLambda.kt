/*
 * Shared callback that does nothing when invoked, for slots that need a () -> Unit.
 */
package secret

internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() {}
}
