/*
 * Draws one of two composables chosen by an integer kind, casting the loosely typed constructor
 * values into the chosen composable's parameters.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.oblavan.home.models.debt.DebtInfo
import com.oblavan.home.view.home.components.ConsultantInfoIndependentDebtComponent

/**
 * The same slots carry different types per kind, so each value's type must match the kind it is
 * paired with.
 */
class ComposableRenderer(
    private val kind: Int,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val primary: Any?,
    private val slotContent: Any?,
    private val extra1: Any?,
    private val extra2: Any?,
    private val extra3: Any?,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 draws a NavigationRailItem and every other kind draws
        // ConsultantInfoIndependentDebtComponent. A value whose type does not match its cast
        // throws during composition. Casts to non-null types also reject null, so for kind 0 only
        // slotContent may be null, and for other kinds none may be.
        when (kind) {
            0 -> NavigationRailItem(
                selected,
                onClick,
                primary as @Composable () -> Unit,
                extra1 as Modifier,
                enabled,
                slotContent as (@Composable () -> Unit)?,
                visible,
                extra2 as NavigationRailItemColors,
                extra3 as MutableInteractionSource,
            )
            else -> ConsultantInfoIndependentDebtComponent(
                primary as DebtInfo,
                selected,
                enabled,
                visible,
                onClick,
                slotContent as () -> Unit,
                extra1 as () -> Unit,
                extra2 as () -> Unit,
                extra3 as () -> Unit,
            )
        }
    }
}
