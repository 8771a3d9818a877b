/*
 * A shared callback that takes no arguments and does nothing.
 */
package secret

object UnitNoOpAction3 : () -> Unit {

	override fun invoke() {
	}

}
