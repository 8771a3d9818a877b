/*
 * Function object that does nothing when invoked, filling any no-argument callback slot.
 */
package secret

object EmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
