/*
 * A function object that takes no input and does nothing when invoked.
 */
package secret

object NoOpAction9 : () -> Unit {
  override fun invoke(): Unit {}
}
