// DrawerSheet is private to material3's navigation drawer file
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DismissibleDrawerSheet
import androidx.compose.material3.DrawerSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.PermanentDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Picks one material3 drawer sheet by the integer variant and gives it the same modifier, shape,
 * colors, tonal elevation and insets, so only the kind of sheet changes between variants.
 */
@Composable
fun DrawerSheetContent(
    variant: Int,
    insets: WindowInsets,
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // Only 0, 1 and 2 are matched; any other value, such as -1 or 3, falls through to the
    // permanent sheet.
    when (variant) {
        // Each branch wraps content in a new lambda that the sheet runs inside its ColumnScope, so
        // the caller's slot is laid out as a column.
        0 -> DismissibleDrawerSheet(
            modifier = modifier,
            drawerShape = shape,
            drawerContainerColor = containerColor,
            drawerContentColor = contentColor,
            drawerTonalElevation = tonalElevation,
            windowInsets = insets
        ) { content() }

        // The arguments are named, so putting windowInsets first here changes nothing about which
        // parameter gets which value.
        1 -> DrawerSheet(
            windowInsets = insets,
            modifier = modifier,
            drawerShape = shape,
            drawerContainerColor = containerColor,
            drawerContentColor = contentColor,
            drawerTonalElevation = tonalElevation
        ) { content() }

        2 -> ModalDrawerSheet(
            modifier = modifier,
            drawerShape = shape,
            drawerContainerColor = containerColor,
            drawerContentColor = contentColor,
            drawerTonalElevation = tonalElevation,
            windowInsets = insets
        ) { content() }

        else -> PermanentDrawerSheet(
            modifier = modifier,
            drawerShape = shape,
            drawerContainerColor = containerColor,
            drawerContentColor = contentColor,
            drawerTonalElevation = tonalElevation,
            windowInsets = insets
        ) { content() }
    }
}
