/*
 * An action that does nothing when invoked, usable wherever a no-argument callback is required.
 */
package secret

internal object NoOpAction17 : () -> Unit {
    override fun invoke() {}
}
