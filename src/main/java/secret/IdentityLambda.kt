package secret

/**
 * Returns its argument unchanged.
 */
object IdentityLambda : Function1<Any?, Any?> {
  /**
   * The same reference comes back, null included, with no cast or copy.
   */
  override fun invoke(it: Any?): Any? = it
}
