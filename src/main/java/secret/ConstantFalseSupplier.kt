/*
 * A function object that takes no input and always returns false.
 */
package secret

object ConstantFalseSupplier : () -> Boolean {
  override fun invoke(): Boolean = false
}
