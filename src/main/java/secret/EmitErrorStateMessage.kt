/*
 * Returns a constant message text for emitting an error state.
 */
package secret

object EmitErrorStateMessage : () -> String {
    override fun invoke(): String = "Emit Error state"
}
