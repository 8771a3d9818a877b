/*
 * A no-argument action that does nothing when invoked.
 */
package secret

private object NoOpAction30 : () -> Unit {
    override fun invoke() {
        return
    }
}
