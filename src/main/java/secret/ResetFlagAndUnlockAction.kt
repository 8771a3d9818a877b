/*
 * Sets holder.b to true, then calls unlock on holder.d, in that order.
 */
package secret

class ResetFlagAndUnlockAction(
    private val holder: ro8
) {
    suspend operator fun invoke() {
        holder.b = true
        holder.d.unlock()
    }
}
