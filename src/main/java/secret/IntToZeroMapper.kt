/*
 * Maps every Int to 0 and ignores its argument.
 */
package secret

object IntToZeroMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return 0
    }
}
