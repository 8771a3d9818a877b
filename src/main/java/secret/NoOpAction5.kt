/*
 * Shared empty callback; invoking it has no effect.
 */
package secret

object NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
