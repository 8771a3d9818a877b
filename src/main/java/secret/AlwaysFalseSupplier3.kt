/*
 * Function object that takes no arguments and always returns false.
 */
package secret

object AlwaysFalseSupplier3 : () -> Boolean {
  override fun invoke(): Boolean = false
}
