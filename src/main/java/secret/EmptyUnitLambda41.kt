/*
 * A shared no-argument action that does nothing when invoked.
 */
package secret

internal object EmptyUnitLambda41 : () -> Unit {
    override fun invoke() {
    }
}
