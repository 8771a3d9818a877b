/*
 * Function object that takes no arguments and always returns null.
 */
package secret

object NullResultLambda : () -> Any? {
  override fun invoke(): Any? = null
}
