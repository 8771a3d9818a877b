/*
 * A shared no-op action for any parameter typed () -> Unit.
 */
package secret

object EmptyUnitAction15 : () -> Unit {
  override fun invoke() {}
}
