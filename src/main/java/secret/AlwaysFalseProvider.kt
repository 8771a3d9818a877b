/*
 * Internal singleton callable that always returns false when invoked.
 */
package secret

internal object AlwaysFalseProvider {
    operator fun invoke(): Boolean {
        return false
    }

}
