/*
 * Zero-argument callback whose empty body does nothing when invoked.
 */
package secret

internal object NoOpAction34 : Function0<Unit> {
    override fun invoke() {

    }
}
