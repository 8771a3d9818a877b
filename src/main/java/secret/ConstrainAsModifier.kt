/*
 * Parent-data modifier that hands a constrained layout reference and its constraint block to the
 * enclosing layout. Inspector info is built only when debug inspector info is enabled; otherwise
 * NoInspectorInfo is passed. Equality and hashing both rest on the constraint block alone.
 */
package secret

import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.ParentDataModifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.`ConstraintLayoutScope$ConstrainAsModifier$special$$inlined$debugInspectorInfo$1`

/** Parent-data modifier that carries a constrained reference and its constraint block. */
class ConstrainAsModifier(
    ref: ConstrainedLayoutReference,
    constrainBlock: (ConstrainScope.() -> Unit)
) : InspectorValueInfo(
    if (isDebugInspectorInfoEnabled) `ConstraintLayoutScope$ConstrainAsModifier$special$$inlined$debugInspectorInfo$1`(
        ref,
        constrainBlock
    ) else NoInspectorInfo
), ParentDataModifier {
    val constrainedRef: ConstrainedLayoutReference = ref
    val constrainBlock: (ConstrainScope.() -> Unit) = constrainBlock
    /**
     * The incoming parentData is ignored, and a new ConstrainAsParentData is built on every call.
     */
    override fun Density.modifyParentData(parentData: Any?): Any? {
        return ConstrainAsParentData(constrainedRef, constrainBlock)
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierInfo = other as? ConstrainAsModifier
        // Any object that is not a ConstrainAsModifier gives null here, and the non-null block
        // never equals null, so the result is false. The reference is not compared.
        return constrainBlock == otherModifierInfo?.constrainBlock
    }

    override fun hashCode(): Int {
        // Uses the same single field as equals, so equal modifiers share a hash code.
        return constrainBlock.hashCode()
    }
}
