/*
 * Suspends until the given Material 3 sheet state has expanded its sheet.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun expandSheet(sheetState: SheetState) {
        sheetState.expand()
    }
