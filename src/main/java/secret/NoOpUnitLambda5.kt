/*
 * A callback that accepts any value, including null, and does nothing.
 */
package secret

internal object NoOpUnitLambda5 : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
