/*
 * A no-argument callback whose call does nothing and returns Unit.
 */
package secret

internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
