/*
 * Maps every Number to 0; the converted input value is not used.
 */
package secret

object ReturnZeroMapper : (Number) -> Int {
    override fun invoke(p1: Number): Int {
        p1.toInt()
        return 0
    }
}
