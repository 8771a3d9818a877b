/*
 * A public, shared zero-argument action that does nothing, for places where a callback is
 * required.
 */
package secret

object UnitNoOpAction : () -> Unit {
    override operator fun invoke() {}
}
