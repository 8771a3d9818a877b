/*
 * Lays out a docked search bar as a top-aligned column, with the input field first and the
 * trailing content below it. Every value and callback is taken in the constructor and passed on
 * unchanged. The same expanded flag drives both the input field and whether the lower part is
 * shown, so the two stay in step.
 */
package secret

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarInputField
import androidx.compose.material3.SearchBarKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DockedSearchBarContent2(
  private val query: String,
  private val onQueryChange: (String) -> Unit,
  private val onSearch: (String) -> Unit,
  private val expanded: Boolean,
  private val onExpandedChange: (Boolean) -> Unit,
  private val enabled: Boolean,
  private val leadingIcon: @Composable (() -> Unit)?,
  private val trailingIcon: @Composable (() -> Unit)?,
  private val content: @Composable (() -> Unit)?,
  private val colors: SearchBarColors,
  private val interactionSource: MutableInteractionSource,
  private val animatedContent: @Composable (AnimatedVisibilityScope.() -> Unit)?
): @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top
    ) {
      // The field gets a bare Modifier and the input field colors taken from the search bar
      // colors, and all query, search and expansion changes go back through the captured
      // callbacks.
      SearchBarInputField(
        query,
        onQueryChange,
        onSearch,
        expanded,
        onExpandedChange,
        Modifier,
        enabled,
        leadingIcon,
        trailingIcon,
        content,
        colors.inputFieldColors,
        interactionSource
      )
      // The trailing content is composed only while expanded is true, and appears and leaves
      // through the enter and exit transitions held in SearchBarKt.
      AnimatedVisibility(
        visible = expanded,
        enter = SearchBarKt.i,
        exit = SearchBarKt.j
      ) { SearchBarTrailingContent(colors, animatedContent) }
    }
  }
}
