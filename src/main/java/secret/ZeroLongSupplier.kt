/*
 * Constant Long supplier; every call yields zero.
 */
package secret

/** Always returns 0. */
object ZeroLongSupplier : () -> Long {
    override fun invoke(): Long = 0L
}
