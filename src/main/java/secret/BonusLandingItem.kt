/*
 * Renders one bonus landing list item: a centred line with the accumulated points, then, only when
 * the conditions text is non-empty, a conditions dropdown and extra spacing. Everything shown is
 * read from bonusDataState.value at each recomposition. The dropdown's handlers get the state
 * holders and onIntent, so they can change screen state and send intents.
 */
package secret

import com.oblavan.bonus.intents.BonusIntent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.bonus.view.element.ConditionsDropdown
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun LazyItemScope.BonusLandingItem(
    bonusDataState: MutableState<BonusResponseData>,
    onIntent: (BonusIntent) -> Unit,
    flyerState: MutableState<String>,
    pointsState: MutableState<String>,
    conditionsState: MutableState<Boolean>,
) {
    // Points
    Text(
        text = "¡Tienes ${bonusDataState.value.accumulatedPoints.getValueOrEmpty()} puntos!",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = verticalSpacingLarge),
        textAlign = TextAlign.Center,
        style = montserratH6,
    )

    Spacer(modifier = Modifier.height(verticalSpacingLarge))

    // Conditions
    if (bonusDataState.value.conditions.getValueOrEmpty().isNotEmpty()) {

        ConditionsDropdown(
            flyerUrl = bonusDataState.value.flyerUrl,
            onClick = remember(onIntent) {
                // remember is keyed only on onIntent, so this handler survives recompositions and
                // is rebuilt only when onIntent changes. If a different MutableState instance is
                // passed in later, the handler keeps the one it captured first.
                BonusConditionsClick(
                    flyerState,
                    pointsState,
                    bonusDataState,
                    conditionsState,
                    onIntent
                )
            },
            onOpenFlyer = remember(onIntent) {
                // Also keyed only on onIntent. It receives the bonusDataState holder itself, not a
                // copy of its current value.
                OpenFlyerLinkAction(
                    onIntent,
                    bonusDataState
                )
            },
        )

        // This spacer sits inside the branch, so with empty conditions the item ends at the large
        // spacer above.
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
    }
}
