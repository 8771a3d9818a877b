package secret

import androidx.compose.material.ModalBottomSheetState

// Klappt das Bottom Sheet vollständig auf.
internal suspend fun expandModalSheet(sheetState: ModalBottomSheetState): Unit =
    sheetState.expand()
