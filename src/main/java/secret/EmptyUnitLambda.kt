/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

object EmptyUnitLambda : Function0<Unit> {

    override fun invoke() {}
}
