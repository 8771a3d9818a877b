/*
 * A shared no-argument callback whose invocation does nothing.
 */
package secret

object NoOpAction12: () -> Unit {
    override fun invoke() {  }
}
