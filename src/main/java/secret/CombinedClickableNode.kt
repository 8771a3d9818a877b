package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role

class CombinedClickableNode(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onDoubleClick: (() -> Unit)?
) : ClickableInteractionNode(interactionSource, enabled, onClick) {
    val clickableDelegate = delegate(
        SelectableSemanticsNode(
            role,
            onClickLabel,
            onLongClickLabel,
            onClick,
            onLongClick,
            enabled
        )
    )

    /**
     * This property holds its own reference, so reassigning it later leaves the delegates' copies
     * unchanged.
     */
    var onLongClick = onLongClick

    /**
     * Long-click and double-click handlers are set after construction, and delegate2() returns this
     * node as the pointer handler.
     */
    val indicationDelegate = delegate(
        ClickableIndicationNode(
            enabled,
            interactionSource,
            onClick,
            interactionData
        ).also {
            it.onLongClick = onLongClick
            it.onDoubleClick = onDoubleClick
        }
    )

    override fun delegate2(): ClickablePointerNode {
        return indicationDelegate
    }

    /**
     * The semantics delegate takes the new enabled flag and click callback too, as the pointer
     * delegate does.
     */
    override fun update(
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        super.update(interactionSource, enabled, onClick)
        clickableDelegate.enabled = enabled
        clickableDelegate.onClickAction = onClick
    }
}
