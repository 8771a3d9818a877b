/*
 * Shared action that does nothing when invoked, for callers that need a Function0 with no effect.
 */
package secret

object NoOpUnitLambda12 : Function0<Unit> {
  override fun invoke() {
  }
}
