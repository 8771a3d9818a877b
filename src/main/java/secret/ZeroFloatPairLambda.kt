package secret

/**
 * Returns 0f for any pair of floats.
 */
object ZeroFloatPairLambda : Function2<Float, Float, Float> {
  /**
   * Both arguments are ignored, so the result never depends on them.
   */
  override fun invoke(total: Float, slotSize: Float): Float = 0f
}
