/*
 * A no-argument callback that does nothing, for places requiring a handler.
 */
package secret

object EmptyAction11 : Function0<Unit> {
    override fun invoke() = Unit
}
