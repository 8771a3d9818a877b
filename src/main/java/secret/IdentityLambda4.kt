/*
 * Stateless function that returns its argument unchanged.
 */
package secret

object IdentityLambda4 : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return value
    }
}
