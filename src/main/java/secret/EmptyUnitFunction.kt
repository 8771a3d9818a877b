/*
 * A shared no-argument callback that does nothing, for any place that needs a () -> Unit.
 */
package secret

public object EmptyUnitFunction : Function0<Unit> {
    override fun invoke() {}
}
