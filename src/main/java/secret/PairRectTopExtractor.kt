package secret

import androidx.compose.ui.geometry.Rect
import kotlin.Pair

/**
 * Maps a pair to the top coordinate of its Rect and ignores the second value.
 */
object PairRectTopExtractor : Function1<Pair<Rect, Any?>, Float> {
  override fun invoke(p1: Pair<Rect, Any?>): Float {
    return p1.first.top
  }
}
