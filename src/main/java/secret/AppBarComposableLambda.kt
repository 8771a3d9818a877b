package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty row content slot
val AppBar: @Composable RowScope.() -> Unit = {}
