package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

internal class SearchBarContent2(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val active: Boolean,
    private val onActiveChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val placeholder: @Composable () -> Unit,
    private val leadingIcon: @Composable () -> Unit,
    private val trailingIcon: @Composable () -> Unit,
    private val shape: Shape,
    private val colors: SearchBarColors,
    private val tonalElevation: Dp,
    private val windowInsets: WindowInsets,
    private val interactionSource: MutableInteractionSource,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    fun Content() {
        SearchBar(
            query = query,
            onQueryChange = onQueryChange,
            onSearch = onSearch,
            active = active,
            modifier = modifier,
            enabled = enabled,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors,
            tonalElevation = tonalElevation,
            onActiveChange = onActiveChange,
            shape = shape,
            windowInsets = windowInsets,
            interactionSource = interactionSource,
            content = content
        )
    }
}
