/*
 * Shared callback that does nothing; as a singleton, every use gets the same instance.
 */
package secret

internal object NoOpAction39 : () -> Unit {
    override fun invoke() {

    }
}
