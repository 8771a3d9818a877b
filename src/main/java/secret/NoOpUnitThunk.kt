/*
 * No-argument callback that does nothing, visible only inside this file.
 */
package secret

private object NoOpUnitThunk : () -> Unit {
    override fun invoke() {
    }
}
