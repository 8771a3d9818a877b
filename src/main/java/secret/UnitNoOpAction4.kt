/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package secret

object UnitNoOpAction4 : Function0<Unit> {
    override fun invoke() {}
}
