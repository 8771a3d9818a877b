package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Re-invokes a [DockedSearchBar] with the captured arguments.
 *
 * @param modifier the [Modifier] to be applied to this DockedSearchBar
 * @param shape the shape of this DockedSearchBar
 * @param colors [SearchBarColors] that will be used to resolve the colors used for this SearchBar
 *   in different states.
 * @param content the content to be displayed inside this docked search bar
 */
internal class DockedSearchBarContent3(
  val query: String,
  val onQueryChange: (String) -> Unit,
  val onSearch: (String) -> Unit,
  val active: Boolean,
  val onActiveChange: (Boolean) -> Unit,
  val modifier: Modifier,
  val enabled: Boolean,
  val placeholder: @Composable (() -> Unit)?,
  val leadingIcon: @Composable (() -> Unit)?,
  val trailingIcon: @Composable (() -> Unit)?,
  val shape: Shape,
  val colors: SearchBarColors,
  val tonalElevation: Dp,
  val interactionSource: MutableInteractionSource,
  val content: @Composable ColumnScope.() -> Unit,
) : Function2<Composer?, Int, Unit> {
  /**
   * Rebuilds the search bar from the stored values. The composer and changed arguments are not
   * passed on.
   */
  override fun invoke(composer: Composer?, changed: Int) {
    // The arguments are passed by position, so their order must match DockedSearchBar's parameter
    // list: query, callbacks, active state, modifier, enabled, the three slots, shape, colors,
    // elevation, interaction source and content.
    DockedSearchBar(
      query,
      onQueryChange,
      onSearch,
      active,
      onActiveChange,
      modifier,
      enabled,
      placeholder,
      leadingIcon,
      trailingIcon,
      shape,
      colors,
      tonalElevation,
      interactionSource,
      content,
    )
  }
}
