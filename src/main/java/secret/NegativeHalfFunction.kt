package secret

object NegativeHalfFunction : (Int) -> Int {
    /**
     * Negates, then halves with truncation toward zero: 5 gives -2, -7 gives 3.
     */
    override fun invoke(value: Int): Int {
        return -value / 2
    }
}
