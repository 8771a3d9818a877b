package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.intent.HomeUIIntent

/**
 * Collects the home UI events for the unbeatable sets screen; mode tells which screen collects
 * and messageState, when given, receives the message. HomeUIIntent declares no event yet, so
 * nothing is written.
 */
class ShowMessageCheckLambda(
    private val mode: Int,
    private val messageState: MutableState<String>?
) : suspend (HomeUIIntent) -> Unit {
    override suspend fun invoke(event: HomeUIIntent) {
        when (event) {
            else -> Unit
        }
    }
}
