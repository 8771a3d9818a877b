/*
 * Provides the scope for a constraint-aware box, turning pixel constraints into Dp values with the
 * given density. Box alignment calls are passed to the shared BoxScopeInstance. Equality, hashing
 * and the text form depend only on density and constraints.
 */
package secret

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class BoxWithConstraintsScopeImpl(
    val density: Density,
    override val constraints: Constraints
) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    /**
     * Two scopes are equal when both density and constraints match, which keeps equality
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        if (constraints != other.constraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }

    /**
     * An unbounded pixel maximum maps to Dp.Infinity instead of being converted; otherwise pixels
     * divide by density, so 200 px at density 2 gives 100 dp.
     */
    override val maxWidth: Dp
        get() {
            val value = constraints.maxWidth
            return with(density) { if (value != Constraints.Infinity) value.toDp() else Dp.Infinity }
        }

    override val maxHeight: Dp
        get() {
            val value = constraints.maxHeight
            return with(density) { if (value != Constraints.Infinity) value.toDp() else Dp.Infinity }
        }

    /**
     * Minimums are converted directly, with no infinity check.
     */
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
}
