/*
 * A single shared provider whose invoke always returns false, typed as Any?.
 */
package secret

internal object AlwaysFalseProvider2 : () -> Any? {
    override fun invoke(): Any? = false
}
