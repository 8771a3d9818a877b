/*
 * Puts a title slot and a secondary slot, in that order, into material's internal
 * AlertDialogFlowRow inside a full-width box, using the suppressed visibility checks to reach it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialogFlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Places the dialog contents in a padded, full-width flow row. */
@Composable
fun AlertDialogContent(
    titleContent: @Composable () -> Unit,
    secondaryContent: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp)) {
        // Items in a row sit 8 dp apart, and a wrapped row starts 12 dp below the one before it.
        AlertDialogFlowRow(
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 12.dp,
        ) {
            titleContent()
            secondaryContent()
        }
    }
}
