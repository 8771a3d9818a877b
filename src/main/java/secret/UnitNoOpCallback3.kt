/*
 * Shared do-nothing callback: invoking it has no effect and returns Unit.
 */
package secret

object UnitNoOpCallback3 : () -> Unit {
    override fun invoke() {}
}
