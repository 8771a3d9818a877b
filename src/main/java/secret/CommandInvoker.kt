/*
 * Runs the given no-argument function at once, on the caller's thread, and returns.
 */
package secret

internal object CommandInvoker : (() -> Unit) -> Unit {
    override fun invoke(p1: () -> Unit) = p1.invoke()
}
