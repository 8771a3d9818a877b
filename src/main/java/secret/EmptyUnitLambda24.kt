/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

object `EmptyUnitLambda24` : Function0<Unit> {
    override fun invoke() {
    }

}
