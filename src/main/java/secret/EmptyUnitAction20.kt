/*
 * A no-op callback for places that need a function with no arguments.
 */
package secret

internal object EmptyUnitAction20 : () -> Unit {
    override fun invoke() {}
}
