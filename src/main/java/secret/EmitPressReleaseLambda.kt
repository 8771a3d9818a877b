/*
 * Emits a release for the stored press on the owner's interaction source, ending that press.
 */
package secret

import androidx.compose.foundation.interaction.PressInteraction

class EmitPressReleaseLambda(private val owner: ClickableInteractionNode, private val press: PressInteraction.Press) {
    suspend fun emit() {
        owner.interactionSource.emit(PressInteraction.Release(press))
    }
}
