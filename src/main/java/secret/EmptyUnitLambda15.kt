/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

private object EmptyUnitLambda15 : () -> Unit {
    override fun invoke() {}
}
