/*
 * Lays out caller content in a Row centered on both axes, at least as wide as
 * FloatingActionButtonKt.d and padded on both sides by FloatingActionButtonKt.c.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ExtendedFabContent(
    private val content: @Composable RowScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .sizeIn(minWidth = FloatingActionButtonKt.d)
                .padding(horizontal = FloatingActionButtonKt.c),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
