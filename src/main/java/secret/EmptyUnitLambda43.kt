package secret

/** A callback that does nothing. */
object EmptyUnitLambda43 : Function0<Unit> {
  /**
   * Returns Unit with no side effects. The single shared instance can be passed wherever a no-op
   * callback is needed.
   */
  override fun invoke() {
  }
}
