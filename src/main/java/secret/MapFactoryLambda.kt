package secret

/** Supplies a new, empty insertion-ordered map on each call. */
object MapFactoryLambda : Function0<MutableMap<Any?, Any?>> {
  /**
   * Each call returns a fresh map, so callers never share entries.
   */
  override fun invoke(): MutableMap<Any?, Any?> = mutableMapOf()
}
