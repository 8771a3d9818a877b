/*
 * Re-runs the two-row top app bar with every argument captured at construction, so a later
 * recomposition repeats the same call. The composer is the only value taken from invoke; each
 * title, style, height, inset, color and scroll behavior stays fixed for this instance.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class TwoRowsTopAppBarLambda2(
  private val modifier: Modifier,
  private val title: (Composer, Int) -> Unit,
  private val titleTextStyle: TextStyle,
  private val titleBottomPadding: Float,
  private val smallTitle: (Composer, Int) -> Unit,
  private val smallTitleTextStyle: TextStyle,
  private val navigationIcon: (Composer, Int) -> Unit,
  private val actions: (RowScope, Composer, Int) -> Unit,
  private val windowInsets: WindowInsets,
  private val colors: TopAppBarColors,
  private val expandedHeight: Float,
  private val collapsedHeight: Float,
  private val scrollBehavior: TopAppBarScrollBehavior,
  private val changedFlags: Int,
  private val changedFlags1: Int,
  private val defaultFlags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The changed parameter is not read; bit 0 is forced on in the first flag word only, so
    // changedFlags 0x30 becomes 0x31 before updateChangedFlags, while defaultFlags pass unchanged.
    AppBarKt.`_access$TwoRowsTopAppBar_tjU4iQQ`(modifier, title, titleTextStyle, titleBottomPadding, smallTitle, smallTitleTextStyle, navigationIcon, actions, windowInsets, colors, expandedHeight, collapsedHeight, scrollBehavior, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
  }
}
