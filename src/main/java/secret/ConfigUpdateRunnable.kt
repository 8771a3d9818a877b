/*
 * Runnable that pushes one ConfigUpdate into a producer's channel when it runs.
 */
package secret

import com.google.firebase.remoteconfig.ConfigUpdate

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ConfigUpdateRunnable(
	private val producerScope: ProducerScope<ConfigUpdate>,
	private val configUpdate: ConfigUpdate,
	private val mode: Int
) : Runnable {
	override fun run() {
		// This blocks the running thread until the channel takes the update or is closed.
		producerScope.trySendBlocking(configUpdate)
	}
}
