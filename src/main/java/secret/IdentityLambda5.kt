/*
 * Function object that returns its argument unchanged, including null.
 */
package secret

internal object IdentityLambda5 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}
