/*
 * Stateless singleton action returning Unit, usable wherever a no-op is expected.
 */
package secret

object NoOpUnitLambda16 : () -> Unit {
    override fun invoke() = Unit
}
