/*
 * A shared no-argument callback whose invocation has no effect.
 */
package secret

object NoOpUnitLambda15 : () -> Unit {
    override fun invoke() {}
}
