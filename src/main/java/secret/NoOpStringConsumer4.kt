/*
 * A string consumer that ignores its argument and does nothing.
 */
package secret

internal object NoOpStringConsumer4 : Function1<String, Unit>
{
  override fun invoke(it: String) {
  }
}
