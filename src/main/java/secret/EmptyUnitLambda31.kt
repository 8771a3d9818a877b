/*
 * A shared callback that does nothing, for places that need a no-argument function.
 */
package secret

object EmptyUnitLambda31: () -> Unit {

  override fun invoke() {
    // nop
  }
}
