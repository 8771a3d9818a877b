/*
 * Two-argument function that ignores its second argument and returns the first unchanged.
 */
package secret

object FirstArgSelector : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = first
}
