/*
 * Turns a tap on a prize into a navigation intent for the bonus prize detail screen. When invoked,
 * it compares its own levelCode with the tapped level's code to label that level as next, previous
 * or current. It then packs the level's non-null prizes, the parent prize code, the current filter
 * name, the bonus type, the level points and the missing points into one NavigateToBonusesPDP
 * intent, which it passes to onNavigate.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.common.model.bonuses.levels.Levels
import com.oblavan.core.utils.getValueOrEmpty

class BonusLevelNavigator(
    private val levelCode: Int,
    private val levels: Levels,
    private val onNavigate: (BonusIntent.NavigateToBonusesPDP) -> Unit,
    private val filterState: MutableState<BonusResponseData>,
    private val bonusType: Int
) : Function1<Prizes?, Unit> {
    override fun invoke(prizes: Prizes?) {
        val levelState = with(CommonExtensions) {
            when {
                // Example: a levelCode of 2 against a codeLevel of 3 gives NEXT_LEVEL, 4 against 3
                // gives PREVIOUS_LEVEL, and equal codes give CURRENT_LEVEL.
                levelCode.getValueOrZero() < levels.codeLevel.getValueOrZero() -> BonusesLevelStateEnum.NEXT_LEVEL
                levelCode.getValueOrZero() > levels.codeLevel.getValueOrZero() -> BonusesLevelStateEnum.PREVIOUS_LEVEL
                else -> BonusesLevelStateEnum.CURRENT_LEVEL
            }
        }

        // filterState is read at tap time, so the intent carries whichever filter is selected
        // then. A null prize list becomes empty, and null entries are dropped.
        onNavigate.invoke(
            BonusIntent.NavigateToBonusesPDP(
                (levels.prizes ?: emptyList()).filterNotNull(),
                prizes?.prizeCodeParent.getValueOrEmpty(),
                filterState.value.filterName.getValueOrEmpty(),
                bonusType,
                levels.pointsLevel.getValueOrEmpty(),
                levelState,
                with(CommonExtensions) { levels.missingPoints.getValueOrZero() }
            )
        )
    }
}
