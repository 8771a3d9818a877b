/*
 * Returns its argument unchanged, null included.
 */
package secret

object IdentityFunction2 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it
}
