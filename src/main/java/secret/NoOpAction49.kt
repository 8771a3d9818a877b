/*
 * Singleton no-op callback, usable wherever a () -> Unit is needed.
 */
package secret

object NoOpAction49 : (() -> Unit) {
    override fun invoke() = Unit
}
