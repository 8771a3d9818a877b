package secret

/** A no-op lambda. */
internal object NoOpCallback10 : Function0<Unit> {
  /**
   * Stands in where a callback is required; invoking it does nothing.
   */
  override fun invoke() {
    // do nothing
  }
}
