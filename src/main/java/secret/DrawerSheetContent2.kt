/*
 * Lays out drawer sheet content as a column whose width is bounded by MinimumDrawerWidth and
 * DrawerDefaults.MaximumDrawerWidth and padded by the given window insets. Children stack from the
 * top and align to the start.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.MinimumDrawerWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DrawerSheetContent2(
	insets: WindowInsets, content: @Composable ColumnScope.() -> Unit
) {
	// sizeIn comes before windowInsetsPadding, so the width bounds include the inset padding and
	// the content area is narrower by the insets.
	Column(
		Modifier.sizeIn(
			minWidth = MinimumDrawerWidth, maxWidth = DrawerDefaults.MaximumDrawerWidth
		).windowInsetsPadding(
			insets
		), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = content
	)
}
