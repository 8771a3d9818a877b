/*
 * Takes no input, does nothing and returns Unit on every call.
 */
package secret

object NoOpSupplier : Function0<Unit> {
    override fun invoke() = Unit
}
