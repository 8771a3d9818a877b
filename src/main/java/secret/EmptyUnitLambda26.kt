/*
 * Zero-argument function object whose invoke does nothing, returning Unit.
 */
package secret

object EmptyUnitLambda26 : Function0<Unit> {
    override fun invoke() {}
}
