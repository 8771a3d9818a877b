package secret

// Accepts a Double and does nothing with it.
object DoubleNoOpLambda : (Double) -> Unit {
    /**
     * The value is ignored, and every caller shares this one instance.
     */
    override fun invoke(value: Double) {
    }
}
