package secret

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Creates an [OnFailureListener] that closes the given [ProducerScope] with the failure.
 *
 * @param producerScope producer to close.
 */
class FailureChannelListener(
    private val producerScope: ProducerScope<*>,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Both branches close with the exception as cause, so receivers of the channel get it
        // thrown.
        when (kind) {
            0 -> producerScope.close(e)
            else -> producerScope.close(e)
        }
    }
}
