/*
 * Wraps a Firebase Remote Config update listener registration as a no-argument callback that
 * removes that listener when invoked.
 */
package secret

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration

/**
 * Removes config update listener.
 */
class ConfigListenerRemover(private val listenerRegistration: ConfigUpdateListenerRegistration):() -> Unit{
    override fun invoke() {
        listenerRegistration.remove()
    }
}
