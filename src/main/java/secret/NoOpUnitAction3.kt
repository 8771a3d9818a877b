/*
 * A do-nothing callback object, reused wherever a () -> Unit is required.
 */
package secret

object NoOpUnitAction3 : () -> Unit {
    override fun invoke() {}
}
