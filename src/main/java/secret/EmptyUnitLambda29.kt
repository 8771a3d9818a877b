/*
 * No-argument function that does nothing when invoked and returns Unit.
 */
package secret

object EmptyUnitLambda29 : Function0<Unit> {
    override fun invoke() {
    }
}
