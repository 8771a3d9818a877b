/*
 * Does nothing when invoked, serving where a no-op callback is needed.
 */
package secret

object NoOpAction18 : () -> Unit {
  public override fun invoke() {
  }
}
