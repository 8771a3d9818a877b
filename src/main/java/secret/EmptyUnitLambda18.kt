/*
 * A no-argument callback that returns Unit and has no effect.
 */
package secret

object EmptyUnitLambda18 : Function0<Unit> {
  override fun invoke() = Unit
}
