/*
 * Shared no-op callback that takes no arguments and does nothing.
 */
package secret

internal object EmptyUnitLambda17 : Function0<Unit> {

    override fun invoke() {
    }
}
