/*
 * Supplies one shared no-argument callback whose invoke does nothing.
 */
package secret

public object EmptyUnitLambda14 : () -> Unit {
    override fun invoke() {}
}
