package secret

/**
 * Always supplies 0f.
 */
object ZeroFloatSupplier : Function0<Float> {
  /**
   * Returns the same constant on every call and reads no state.
   */
  override fun invoke(): Float = 0f
}
