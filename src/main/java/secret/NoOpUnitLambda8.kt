/*
 * Singleton zero-argument function whose invocation does nothing and returns Unit.
 */
package secret

object NoOpUnitLambda8 : Function0<Unit> {
    override fun invoke() {
    }
}
