/*
 * Function object that always returns the fixed string "None".
 */
package secret

object NoneStringProvider2 : () -> String {
    override fun invoke(): String {
        return "None"
    }
}
