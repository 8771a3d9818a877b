/*
 * A shared no-argument callback that does nothing when invoked.
 */
package secret

object UnitNoOpCallback2 : () -> Unit {

    override fun invoke() {
        Unit
    }
}
