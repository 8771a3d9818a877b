/*
 * Singleton callback that does nothing; invoking it has no effect.
 */
package secret

object NoOpUnitCallback4 : () -> Unit {
    override fun invoke() {
    }
}
