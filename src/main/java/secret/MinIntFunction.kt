/*
 * Returns the smaller of two numbers after truncating each to Int, so 3.9 and 4 give 3; arguments
 * that are not Numbers make the cast fail.
 */
package secret

import kotlin.math.min

object MinIntFunction : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = min(
        (p1 as Number).toInt(),
        (p2 as Number).toInt(),
    )
}
