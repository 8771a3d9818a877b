/*
 * Stores the arguments for one of three Material components and emits it later: each public
 * constructor fixes kind and fills only the fields that component needs, leaving the rest null.
 * invoke then switches on kind and passes those fields to TopAppBar, Surface or the material3
 * BottomAppBar. The non-null assertions in invoke hold because each constructor supplies every
 * field its kind dereferences.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Private so that kind always matches the set of non-null fields; the public constructors set it
 * to 0, 1 or 2.
 */
class ThemedComposable private constructor(
  private val kind: Int,
  private val modifier: Modifier,
  private val backgroundColor: Color,
  private val contentColor: Color,
  private val elevation: Dp,
  private val content: (@Composable () -> Unit)?,
  private val navigationIcon: (@Composable () -> Unit)?,
  private val rowContent: (@Composable RowScope.() -> Unit)?,
  private val shape: Shape?,
  private val border: BorderStroke?,
  private val contentPadding: PaddingValues?,
  private val windowInsets: WindowInsets?,
) {
  /**
   * Kind 0: content becomes the TopAppBar title slot and actions are kept in rowContent.
   */
  constructor(
    content: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: (@Composable () -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
  ) : this(0, modifier, backgroundColor, contentColor, elevation, content, navigationIcon, actions, null, null, null, null)

  constructor(
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    content: @Composable () -> Unit,
  ) : this(1, modifier, backgroundColor, contentColor, elevation, content, null, null, shape, border, null, null)

  /**
   * Kind 2: containerColor and tonalElevation are stored in backgroundColor and elevation, and the
   * RowScope content in rowContent.
   */
  constructor(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    contentPadding: PaddingValues,
    windowInsets: WindowInsets,
    content: @Composable RowScope.() -> Unit,
  ) : this(2, modifier, containerColor, contentColor, tonalElevation, null, null, content, null, null, contentPadding, windowInsets)

  @Composable
  operator fun invoke() {
    // Only 0 and 1 are matched explicitly; kind 2 reaches the BottomAppBar branch through else.
    when (kind) {
      0 -> TopAppBar(content!!, modifier, navigationIcon, rowContent!!, backgroundColor, contentColor, elevation)
      1 -> Surface(modifier, shape!!, backgroundColor, contentColor, border, elevation, content!!)
      else -> BottomAppBar(
        modifier,
        backgroundColor,
        contentColor,
        elevation,
        contentPadding!!,
        windowInsets!!,
        content = rowContent!!,
      )
    }
  }
}
