/*
 * Holds a material id, its loaded detail state and an intent callback. On invoke it renders
 * MaterialDetailScreen with them, passing them unchanged in that order.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.ui.MaterialDetailScreen

class MaterialDetailScreenContent(
    private val materialId: String,
    private val data: MaterialDetailViewStates.LoadedData,
    private val onAction: (MaterialDetailIntent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MaterialDetailScreen(materialId, data, onAction)
    }
}
