/*
 * Empty callback: invoking it has no effect, for listeners that must be supplied.
 */
package secret

object NoOpAction45 : () -> Unit {
    override fun invoke() {
    }
}
