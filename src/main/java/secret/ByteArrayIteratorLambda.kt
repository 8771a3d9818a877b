/*
 * Builds an iterator over the wrapped byte array, yielding signed or unsigned values depending on
 * the kind code.
 */
package secret

import kotlin.collections.asUByteArray

class ByteArrayIteratorLambda(
    private val bytes: ByteArray,
    private val kind: Int
) : () -> Iterator<*> {

    override fun invoke(): Iterator<*> {
        return when (kind) {
            // Any kind other than 0 views the same bytes as UByte.
            0 -> bytes.iterator()
            else -> bytes.asUByteArray().iterator()
        }
    }
}
