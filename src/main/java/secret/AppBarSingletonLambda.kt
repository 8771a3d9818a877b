package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty row content for an app bar
val AppBarSingletonLambda: @Composable RowScope.() -> Unit = {}
