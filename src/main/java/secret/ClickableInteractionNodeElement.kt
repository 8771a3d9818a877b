/*
 * Click modifier node that adds a semantics delegate and a pointer delegate, both built from the
 * constructor's enabled flag and click callback. When update runs, the base class gets the new
 * values first, and then the semantics delegate is refreshed.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role

internal class ClickableInteractionNodeElement(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
) : ClickableInteractionNode(interactionSource, enabled, onClick) {
    /**
     * Semantics delegate with no toggle state and no long-click action; its label comes from
     * onClickLabel.
     */
    val clickDelegate = delegate(
        SelectableSemanticsNode(
            role = role,
            state = null,
            enabled = enabled,
            label = onClickLabel,
            onClick = onClick,
            onLongClick = null
        )
    )

    /**
     * Receives the base class's interactionData reference, so the pointer delegate and the base
     * node share one object.
     */
    private val pointerDelegate = delegate(
        ClickablePointerNode(
            enabled = enabled,
            interactionSource = interactionSource,
            onClick = onClick,
            interactionData = interactionData
        )
    )

    override fun delegate2(): ClickablePointerNode = pointerDelegate

    /**
     * The semantics delegate takes the new enabled flag and click callback too, so accessibility
     * clicks follow the same values as touch and keys.
     */
    override fun update(
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        super.update(interactionSource, enabled, onClick)
        clickDelegate.enabled = enabled
        clickDelegate.onClickAction = onClick
    }
}
