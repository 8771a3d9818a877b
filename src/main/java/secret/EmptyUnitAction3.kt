/*
 * A stateless object usable wherever a do-nothing callback is required.
 */
package secret

object EmptyUnitAction3 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
