/*
 * Another empty () -> Unit singleton whose invoke has no effect.
 */
package secret

object VoidAction : (() -> Unit) {
    override fun invoke() = Unit
}
