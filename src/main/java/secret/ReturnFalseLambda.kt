/*
 * A no-argument callback that always answers false.
 */
package secret

object ReturnFalseLambda : () -> Boolean {

	override fun invoke(): Boolean {
        return false
    }
}
