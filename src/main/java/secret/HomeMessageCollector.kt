package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.oblavan.home.intent.HomeUIIntent

/**
 * Collects the home screen's one-off UI events into the title, message and spacing states the
 * screen draws its message with. HomeUIIntent declares no event yet, so no state is written.
 */
class HomeMessageCollector(
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val spacingState: MutableState<Dp>
) : suspend (HomeUIIntent) -> Unit {
    override suspend fun invoke(event: HomeUIIntent) {
        when (event) {
            else -> Unit
        }
    }
}
