/*
 * A no-argument function object that does nothing and returns Unit.
 */
package secret

internal object EmptyUnitLambda34 : Function0<Unit> {
    override fun invoke() = Unit
}
