/*
 * A no-argument callback that does nothing, for slots that require one.
 */
package secret

object EmptyUnitAction17 : () -> Unit {
    override fun invoke() {}
}
