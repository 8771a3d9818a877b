package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.core.interactions.session.FinishActivityChannel

/**
 * Closes the main activity when a finish is published, and resets the channel first.
 */
class FinishActivityCollector(private val activity: MainActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(finish: Boolean) {
        if (finish) {
            FinishActivityChannel.publish(false)
            activity.finish()
        }
    }
}
