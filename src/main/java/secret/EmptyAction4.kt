/*
 * Shared no-argument callback whose invocation does nothing.
 */
package secret

object EmptyAction4 : Function0<Unit> {
    override fun invoke() {
    }
}
