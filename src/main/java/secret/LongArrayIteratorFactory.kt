package secret

/**
 * Supplies an iterator over [array]: its values as signed longs for kind 0, as unsigned longs otherwise.
 */
class LongArrayIteratorFactory(val array: LongArray, val kind: Int) : () -> Iterator<Any> {
    /**
     * asULongArray wraps the same storage without copying and needs this opt-in.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Iterator<Any> = when (kind) {
        0 -> array.iterator()
        else -> array.asULongArray().iterator()
    }
}
