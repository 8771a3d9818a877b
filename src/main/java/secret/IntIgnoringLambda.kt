/*
 * Shared no-op callback that accepts an Int and discards it.
 */
package secret

object IntIgnoringLambda : (Int) -> Unit {
  override fun invoke(_error: Int) {}
}
