/*
 * Does nothing when invoked and returns Unit.
 */
package secret

internal object NoOpUnitLambda2 : () -> Unit {
    override fun invoke() = Unit
}
