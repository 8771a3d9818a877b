/*
 * A single shared callback whose invocation has no effect.
 */
package secret

object UnitNoOpLambda : Function0<Unit> {

	override fun invoke() {
	}
}
