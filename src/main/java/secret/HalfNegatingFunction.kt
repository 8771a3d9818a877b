/*
 * Returns minus half a numeric height, truncated toward zero: 7 gives -3.
 */
package secret

object HalfNegatingFunction: Function1<Any?, Int> {
    override fun invoke(height: Any?): Int {
        val parsedHeight = (height as Number).toInt()
        var offset = -parsedHeight
        offset /= 2
        return offset
    }
}
