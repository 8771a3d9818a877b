/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package secret

object NoOpLambdaAlt : Function0<Unit> {
    override fun invoke() = Unit
}
