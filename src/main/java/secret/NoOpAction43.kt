package secret

/** A no-op lambda. */
internal object NoOpAction43 : Function0<Unit> {
  /**
   * Placeholder for a required callback; calling it has no effect.
   */
  override fun invoke() {
    // do nothing
  }
}
