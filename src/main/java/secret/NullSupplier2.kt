/*
 * A supplier that returns null on every call, with no state.
 */
package secret

internal object NullSupplier2 : Function0<Nothing?>
{
  override fun invoke(): Nothing? {
    return null
  }
}
