package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Trailing button of the pending order counter: takes one from [counterState] (never below zero)
 * at once and, once no further press has come for [delayMillis], reports the new count to
 * [onChange]. A press cancels the report still pending in [jobState].
 */
@Composable
fun MinusIconButton(
    counterState: MutableIntState,
    onChange: (Int) -> Unit,
    jobState: MutableState<Job?>,
    delayMillis: Long
) {
    val scope = rememberCoroutineScope()
    Icon(
        painter = painterResource(R.drawable.ic_minus),
        contentDescription = "Decrease product count",
        modifier = Modifier
            .size(internalSpacingLarge)
            .clickable {
                if (counterState.intValue <= 0) return@clickable
                    counterState.intValue -= 1
                jobState.value?.cancel()
                jobState.value = scope.launch {
                    delay(delayMillis)
                    onChange(counterState.intValue)
                }
            },
        tint = md_theme_light_primary
    )
}
