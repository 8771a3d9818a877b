/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package secret

internal object EmptyUnitLambda37 : () -> Unit {
    override fun invoke() {}
}
