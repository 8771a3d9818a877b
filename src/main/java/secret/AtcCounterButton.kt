package secret

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_disabled

@Composable
private fun AtcCounterButton(
    countState: MutableState<String>,
    onClickEnabled: (MutableState<String>, MutableState<Boolean>, Long) -> Unit,
    isOptionBlockEnabled: MutableState<Boolean>,
    size: Long
) {
    // Enabled only while the count parses as an integer below 99. For example "98" is enabled,
    // while "99", empty or non-numeric text is disabled. The click lambda is rebuilt whenever
    // countState, onClickEnabled, isOptionBlockEnabled or size changes, so it always uses the
    // current values.
    IconButton(
        onClick = remember(countState,onClickEnabled,isOptionBlockEnabled,size) {{
            onClickEnabled(countState, isOptionBlockEnabled, size)
        }},
        modifier = Modifier.semantics { },
        enabled = countState.value.toIntOrNull() != null && Integer.parseInt(countState.value) < 99,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = primary,
            disabledContentColor = text_disabled
        ),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = "Button press"
        )
    }
}
