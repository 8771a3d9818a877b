/*
 * Builds the bonus landing list: a header item comes first, then one of two layouts chosen by
 * contest type. The tier layout reads the response once, when invoke runs, and passes plain values
 * to TierContestSummary, followed by one BonusLandingLevelItem per level. The other layout hands
 * the whole response state to BonusContestSummary and to one BonusLandingLevelItems row per level.
 * Both layouts share the same hint, level and points states and the same click callback.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

import com.oblavan.bonus.intents.BonusViewStates
import com.oblavan.bonus.view.BonusLandingLevelItem
import com.oblavan.bonus.view.BonusLandingLevelItems
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.core.utils.getValueOrEmpty

import kotlin.jvm.internal.Ref

// Content of the bonus landing list: a header, the contest summary and one row per level.
internal class BonusLandingLazyContent(
  private val contestTypeFlag: Ref.BooleanRef,
  private val responseState: MutableState<BonusResponseData>,
  private val itemsList: List<*>,
  private val onClick: Function1<Any?, Unit>,
  private val hintState: MutableState<Any?>,
  private val levelState: MutableState<Any?>,
  private val pointsState: MutableState<Any?>,
  private val loadedData: BonusViewStates.LoadedData
): Function1<LazyListScope, Unit> {

  override fun invoke(lazyListScope: LazyListScope) {
    val scope: LazyListScope = lazyListScope;
    scope.item {
      BonusHeaderContent(itemsList, responseState, contestTypeFlag, onClick)
    }
    // The flag forces the tier layout whatever the response says. For example, flag false with
    // contestType "T" gives the tier layout, and flag false with a null contestType gives the
    // other branch.
    val contestTypeNullable: String? = if (contestTypeFlag.element) "T" else responseState.value.contestType;
    if (contestTypeNullable == "T") {
      val contestDescription = responseState.value.contestDescription
      val levelReached = getValueOrEmpty(responseState.value.levelReached)
      val nextLevel = getValueOrEmpty(responseState.value.nextLevel)
      // The level the user is heading for, to show the points still missing.
      val nextLevelItem = responseState.value.levels?.firstOrNull { it?.codeLevel == nextLevel }
      // If no level's codeLevel equals nextLevel, nextLevelItem is null, so missingPoints and
      // pointsLevel come from getValueOrEmpty(null).
      val missingPoints = getValueOrEmpty(nextLevelItem?.missingPoints)
      val accumulatedPoints = getValueOrEmpty(responseState.value.accumulatedPoints)
      val pointsLevel = getValueOrEmpty(nextLevelItem?.pointsLevel)
      val contestStatus = getValueOrEmpty(responseState.value.contestStatus2)
      val nextLevelName = getValueOrEmpty(responseState.value.nextLevelName)
      scope.item {
        TierContestSummary(
          responseState, onClick, hintState, levelState, pointsState, contestDescription,
          accumulatedPoints, nextLevel, missingPoints, nextLevelName, pointsLevel, contestStatus
        )
      }
      // A null level list adds no rows. Rows are passed their index and level with no key.
      val levels = responseState.value.levels ?: emptyList()
      scope.itemsIndexed(levels) { index, level ->
        BonusLandingLevelItem(index, level, levelReached)
      }
    }
    else {
      scope.item {
        BonusContestSummary(responseState, hintState, levelState, pointsState, onClick)
      }
      val levels = responseState.value.levels ?: emptyList()
      // These rows read responseState.value inside the item lambda, so they see the state at
      // composition, not at the time of this call.
      scope.itemsIndexed(levels) { index, level ->
        BonusLandingLevelItems(index, level, responseState.value, loadedData, onClick)
      }
    }
  }

}
