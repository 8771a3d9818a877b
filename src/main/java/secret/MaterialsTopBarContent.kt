/*
 * Composable that draws the materials screen's top bar and calls itself to draw the navigation
 * icon. Variant 0 draws only a hamburger icon button, whose click runs OpenDrawerAndRun with both
 * callbacks. Any other variant draws a center-aligned app bar with the localized screen title and
 * passes variant 0 for its navigation icon.
 */
package secret

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.materials.presentation.intents.MaterialsIntent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MaterialsTopBarContent(
    variant: Int,
    onNavigate: (MaterialsIntent) -> Unit,
    onAction: () -> Unit,
) {
    when (variant) {
        0 -> {
            IconButton(
                onClick = remember(onNavigate, onAction) { OpenDrawerAndRun(onNavigate, onAction) },
                content = { Icon(painterResource(R.drawable.ic_hamburger_menu), contentDescription = null) },
            )
        }
        else -> {
            // The nested call always passes 0, so the recursion stops after one level.
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.materials_screen_title)) },
                navigationIcon = { MaterialsTopBarContent(0, onNavigate, onAction) },
            )
        }
    }
}
