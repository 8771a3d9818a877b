/*
 * Supplies a fixed error-state message each time it is called.
 */
package secret

object ErrorStateLambda : () -> String {
    override fun invoke(): String {
        return "Emit Error state"
    }
}
