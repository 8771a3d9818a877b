/*
 * Draws a node's content and then its overscroll effect on top, and also carries inspector info.
 * Equality and hashing depend only on the effect, so two instances that wrap the same effect count
 * as equal whatever their inspector lambdas.
 */
package secret

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

// Drawing modifier for overscroll effect
class DrawOverscrollModifier(
    val overscrollEffect: AndroidEdgeEffectOverscrollEffect,
    inspectorInfo: InspectorInfo.() -> Unit
) : DrawModifier, InspectorValueInfo(inspectorInfo) {
    override fun ContentDrawScope.draw() {
        // Content must be drawn first so the effect is layered over it; swapping these two calls
        // would hide the effect underneath the content.
        drawContent()
        overscrollEffect.drawOverscroll(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawOverscrollModifier) return false
        return overscrollEffect == other.overscrollEffect
    }

    override fun hashCode(): Int {
        return overscrollEffect.hashCode()
    }

    override fun toString(): String =
        "DrawOverscrollModifier(overscrollEffect=$overscrollEffect)"
}
