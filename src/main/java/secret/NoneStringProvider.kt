/*
 * Supplies the fixed string None on every call.
 */
package secret

object NoneStringProvider : () -> String {
    override fun invoke(): String = "None"
}
