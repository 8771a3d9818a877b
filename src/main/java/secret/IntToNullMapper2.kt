/*
 * Always returns null. The argument must be a Number, or the cast throws.
 */
package secret

object IntToNullMapper2 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (value as Number).toInt()
        return null
    }
}
