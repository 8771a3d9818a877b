/*
 * Singleton callback returning Unit, used where a callback does nothing.
 */
package secret

internal object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
