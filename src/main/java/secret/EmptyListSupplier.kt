/*
 * Function object whose invoke returns a new call's emptyList() result.
 */
package secret

object EmptyListSupplier : () -> Collection<Any?> {
    override fun invoke(): Collection<Any?> {
        return emptyList()
    }
}
