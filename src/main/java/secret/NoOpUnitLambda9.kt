/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

object NoOpUnitLambda9 : () -> Unit {
    override fun invoke() {}

}
