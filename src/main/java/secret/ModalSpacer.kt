package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing

/**
 * The gap between a modal's image and its title.
 */
@Composable
fun ModalSpacer(modifier: Modifier) {
    Spacer(modifier = modifier.height(triple_internal_spacing))
}
