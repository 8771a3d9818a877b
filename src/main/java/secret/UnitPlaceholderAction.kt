/*
 * A second do-nothing action: invoking it has no effect and returns Unit.
 */
package secret

object UnitPlaceholderAction : () -> Unit {
    override fun invoke() = Unit
}
