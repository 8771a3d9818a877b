/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package secret

internal object EmptyUnitLambda13 : Function0<Unit> {
    override fun invoke() {}
}
