/*
 * A function with no arguments that always returns false, usable wherever a Boolean supplier is
 * expected.
 */
package secret

object ConstantFalseLambda2 : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
