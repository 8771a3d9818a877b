/*
 * A no-argument callback that does nothing and returns Unit.
 */
package secret

internal object EmptyUnitLambda8 : () -> Unit {
    override fun invoke() = Unit
}
