/*
 * A reusable stateless callback whose invocation does nothing.
 */
package secret

object NoOpAction29 : () -> Unit {
    override fun invoke() {
    }

}
