/*
 * Wraps a LevelCard call, together with its level data and three display flags, so it can be
 * passed around and invoked later as composable content.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.bonus.view.element.LevelCard
import com.oblavan.common.model.bonuses.levels.Levels

class LevelCardLambda(
  private val levels: Levels,
  private val selected: Boolean,
  private val highlighted: Boolean,
  private val compact: Boolean
) {
  @Composable
  operator fun invoke() {
    LevelCard(
        levels,
        selected,
        highlighted,
        compact
    )
  }
}
