/*
 * No-argument callback that does nothing, for places that require a handler.
 */
package secret

class NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
