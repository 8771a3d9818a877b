/*
 * Throwable handler that ignores whatever it receives.
 */
package secret

object IgnoreThrowableLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
