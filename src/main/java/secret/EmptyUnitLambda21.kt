package secret

/**
 * Callback that does nothing.
 */
object EmptyUnitLambda21 : () -> Unit {
  /**
   * Has no effect when called, and the object is a single shared instance.
   */
  override fun invoke() {
  }
}
