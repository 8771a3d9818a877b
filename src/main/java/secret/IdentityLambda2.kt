/*
 * Function object that returns its argument unchanged, including null.
 */
package secret

object IdentityLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return value
    }
}
