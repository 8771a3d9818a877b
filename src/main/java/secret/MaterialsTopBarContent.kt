package secret

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblavan.materials.presentation.ui.`ComposableSingletons$MaterialsScreenKt`

@Composable
internal fun MaterialsTopBarContent(
    variant: Int,
    onNavigate: (Any?) -> Unit,
    onAction: () -> Unit,
) {
    // Variant 0 draws only the navigation button; any other value draws the full bar, reusing
    // variant 0 as its icon.
    when (variant) {
        0 -> {
            IconButton(
                onClick = remember(onNavigate, onAction) { OpenDrawerAndRun(onNavigate, onAction) },
                content = `ComposableSingletons$MaterialsScreenKt`.`lambda-2`,
            )
        }
        else -> {
            CenterAlignedTopAppBar(
                title = `ComposableSingletons$MaterialsScreenKt`.`lambda-1`,
                navigationIcon = { MaterialsTopBarContent(0, onNavigate, onAction) },
            )
        }
    }
}
