/*
 * Shared do-nothing action that returns Unit, usable wherever a () -> Unit is required.
 */
package secret

object UnitDefaultAction : () -> Unit {
    override fun invoke() = Unit
}
