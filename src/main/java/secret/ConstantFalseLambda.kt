/*
 * A shared predicate with no input that returns false on every call.
 */
package secret

internal object ConstantFalseLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
