/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package secret

object EmptyUnitLambda30 : Function0<Unit> {
    override fun invoke() {
    }
}
