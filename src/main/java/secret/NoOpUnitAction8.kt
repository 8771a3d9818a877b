/*
 * A no-argument action that does nothing when invoked.
 */
package secret

private object NoOpUnitAction8 : () -> Unit {
    override fun invoke() {
        return
    }
}
