/*
 * Renders one lazy-list item for a bonus programme: an optional conditions dropdown, then a
 * centred column with a title, the subtitle, the points total, either a completion message or the
 * points still missing for the next level, a progress bar and a status line. Only the bonus data
 * is read from shared state, through bonusState, so replacing that value recomposes the item. The
 * points, levels, goal and texts are fixed constructor values, so showing new numbers needs a new
 * instance. The dropdown callbacks receive the same MutableState objects and onAction, so anything
 * they change is seen by whoever owns those states.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.bonus.util.getBonusProgress
import com.oblavan.bonus.view.element.BonusProgressBarComponent
import com.oblavan.bonus.view.element.ConditionsDropdown
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

// Bonus summary item of the landing screen's lazy list: conditions, points and level progress.
class BonusLandingContent(
    private val bonusState: MutableState<BonusResponseData>,
    private val onAction: (BonusPageActions) -> Unit,
    private val conditionsVisible: MutableState<Boolean>,
    private val selectedLevelState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val subtitle: String?,
    private val points: Int,
    private val completedLevels: Int,
    private val pointsToNextLevel: Int,
    private val nextLevelName: String,
    private val levelGoal: Int,
    private val statusText: String
) {
    /**
     * As an extension on LazyItemScope, this can only be called inside a lazy list's item content.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Reading the state's value here subscribes this composition to it, so assigning a new
        // BonusResponseData redraws the item.
        val bonusData = bonusState.value

        // The dropdown appears only when there are conditions. ShowConditionsAction gets the
        // visibility, selected-level, bonus and loading states plus onAction, and BonusLinkOpener
        // gets onAction and bonusState.
        if (bonusData.conditions.getValueOrEmpty().isNotEmpty()) {
            ConditionsDropdown(
                illustrationUrl = bonusData.flyerUrl,
                onDropDownClick = ShowConditionsAction(conditionsVisible, selectedLevelState, bonusState, loadingState, onAction),
                onFullConditionsClick = BonusLinkOpener(onAction, bonusState),
            )
            // The gap sits inside the branch, so there is no empty space above the column when the
            // dropdown is absent.
            Spacer(Modifier.height(verticalSpacingMedium))
        }

        // Children are centred horizontally inside the padded full-width column, except the status
        // text at the end, which overrides this.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalSpacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Programa Brillante:",
                textAlign = TextAlign.Center,
                style = subtitle1
            )
            Spacer(modifier = Modifier.height(verticalSpacingSmall))
            Text(
                text = subtitle.orEmpty(),
                modifier = Modifier.semantics(properties = PointsEarnedLabelSemantics),
                textAlign = TextAlign.Center,
                style = subtitle1.copy(
                    fontWeight = FontWeight.Light
                )
            )

            Spacer(modifier = Modifier.height(verticalSpacingSmall))

            // The count is interpolated as is; for example, points = 120 shows "¡Tienes 120
            // puntos!".
            Text(
                text = "¡Tienes $points puntos!",
                textAlign = TextAlign.Center,
                style = subtitle1.copy(
                    color = secondary
                ),
            )
            Spacer(modifier = Modifier.height(verticalSpacingXLarge))
            // Both counters must be zero to show completion. For example, completedLevels = 0 and
            // pointsToNextLevel = 0 shows this message, while completedLevels = 3 and
            // pointsToNextLevel = 0 falls to the else branch and shows "Te faltan 0 puntos".
            if (completedLevels == 0 && pointsToNextLevel == 0) {
                Text(
                    text = "¡Completaste todos los niveles de este concurso",
                    textAlign = TextAlign.Center,
                    style = subtitle1.copy(
                        color = secondary,
                    ),
                )
            } else {
                Text(
                    text = "Te faltan $pointsToNextLevel puntos, para alcanzar el nivel $nextLevelName",
                    modifier = Modifier.semantics(properties = BonusesProgressTitleSemantics),
                    style = subtitle1,
                )
            }
            Spacer(modifier = Modifier.height(verticalSpacingMedium))
            // A zero goal is passed as null rather than 0; for example, levelGoal = 500 passes 500
            // and levelGoal = 0 passes null.
            BonusProgressBarComponent(
                isSmall = true,
                level = getBonusProgress(pointsToNextLevel, levelGoal.takeIf { it != 0 }),
                gradientDisplay = true
            )
            Spacer(modifier = Modifier.height(verticalSpacingMedium))
            // Alignment.Start from the column scope left-aligns only this text, despite the
            // column's centring.
            Text(
                text = statusText,
                modifier = Modifier.align(Alignment.Start),
                style = body3,
            )
        }

        // This trailing gap separates the item from the next list entry.
        Spacer(Modifier.height(verticalSpacingLarge))
    }
}
