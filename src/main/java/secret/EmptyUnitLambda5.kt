/*
 * A stateless no-argument function that does nothing and returns Unit.
 */
package secret

object EmptyUnitLambda5 : Function0<Unit> {

    override fun invoke() = Unit
}
