/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package secret

public object EmptyUnitAction : () -> Unit {

    override fun invoke() {
    }
}
