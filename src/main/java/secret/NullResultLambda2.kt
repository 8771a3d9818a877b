/*
 * Function object that ignores its single argument and always returns null.
 */
package secret

object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
