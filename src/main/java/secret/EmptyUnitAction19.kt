/*
 * No-op callback for places that need an action but should do nothing.
 */
package secret

internal object EmptyUnitAction19 : () -> Unit {
    override fun invoke() {
        // Empty action
    }
}
