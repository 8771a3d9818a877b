/*
 * Singleton no-op function for places that require a () -> Unit callback.
 */
package secret

object UnitLambda2 : Function0<Unit> {
    override fun invoke() {}
}
