/*
 * A single stateless function object; every invocation returns null.
 */
package secret

internal object NullSupplier : () -> Any? {
    override fun invoke() = null
}
