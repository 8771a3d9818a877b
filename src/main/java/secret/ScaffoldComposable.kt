/*
 * Inline composable that forwards every argument unchanged to Material's Scaffold. It declares no
 * defaults, so each slot, drawer setting and color must be given by the caller. The lambda slots
 * are noinline because they are passed on as values rather than called in the inlined body. Its
 * result is Scaffold's Unit.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * drawerContent may be null. In Material's Scaffold a null value means no drawer, and then the
 * drawer shape, elevation and colors take no effect.
 */
@Composable
inline fun ScaffoldComposable(
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    noinline topBar: @Composable () -> Unit,
    noinline bottomBar: @Composable () -> Unit,
    noinline snackbarHost: @Composable (SnackbarHostState) -> Unit,
    noinline floatingActionButton: @Composable () -> Unit,
    floatingActionButtonPosition: FabPosition,
    isFloatingActionButtonDocked: Boolean,
    noinline drawerContent: (@Composable ColumnScope.() -> Unit)?,
    drawerGesturesEnabled: Boolean,
    drawerShape: Shape,
    drawerElevation: Dp,
    drawerBackgroundColor: Color,
    drawerContentColor: Color,
    drawerScrimColor: Color,
    backgroundColor: Color,
    contentColor: Color,
    noinline content: @Composable (PaddingValues) -> Unit
) = Scaffold(
    modifier = modifier,
    scaffoldState = scaffoldState,
    topBar = topBar,
    bottomBar = bottomBar,
    snackbarHost = snackbarHost,
    floatingActionButton = floatingActionButton,
    floatingActionButtonPosition = floatingActionButtonPosition,
    isFloatingActionButtonDocked = isFloatingActionButtonDocked,
    drawerContent = drawerContent,
    drawerGesturesEnabled = drawerGesturesEnabled,
    drawerShape = drawerShape,
    drawerElevation = drawerElevation,
    drawerBackgroundColor = drawerBackgroundColor,
    drawerContentColor = drawerContentColor,
    drawerScrimColor = drawerScrimColor,
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    content = content
)
