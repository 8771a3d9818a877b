/*
 * File-private singleton callable that always returns false when invoked.
 */
package secret

private object AlwaysFalseSupplier {
    operator fun invoke(): Boolean {
        return false
    }

}
