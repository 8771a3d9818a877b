/*
 * No-argument predicate that returns false on every call.
 */
package secret

private object FalseSupplier7 : (() -> Boolean) {
    override fun invoke() = false
}
