/*
 * Callback that does nothing when invoked.
 */
package secret

/** No-op callback. */
object NoOpUnitAction7 : () -> Unit {
    override fun invoke() {
    }
}
