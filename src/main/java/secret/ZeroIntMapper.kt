/*
 * Maps every Int input to zero and ignores the value.
 */
package secret

object ZeroIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int = 0
}
